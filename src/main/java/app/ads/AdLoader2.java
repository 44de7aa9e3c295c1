package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdmobMediumNativeAd;
import ads.AdmobOpenAd;
import ads.AdmobRewardedInterstitial;
import ads.AdmobSmallNativeAd;
import ads.mintegral.MintegralBannerAd;
import ads.mintegral.MintegralRewardAd;
import ads2.Ad;
import ads2.AdConfig;
import ads2.AdConfigItem;
import ads2.AdListener2;
import ads2.AdSource;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's ad facade over ads2: one loader per placement. A load tries the placement's networks
 * (its config entries from the AdSource, in their order) one after another until one loads; the
 * loaded ad waits in the placement's cache under its network key, where AdPlacements finds it,
 * until it has been shown (clicked) or its entry's timeout has passed.
 */
public class AdLoader2 {
    public static String TAG = "AdLoader2";

    public static AdSource source;
    public static final HashMap<String, AdLoader2> loaders = new HashMap<>();
    public static final AdDataUtil adDataUtil = new AdDataUtil();

    public final String placement;
    /** Loaded ads of this placement by network key. */
    public final HashMap<String, Ad> ads = new HashMap<>();
    private final List<AdConfigItem> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener2 listener;
    private boolean loading;

    public AdLoader2(String placement) {
        this.placement = placement;
    }

    /**
     * Sets where loaders read their networks from; the SDKs and Remote Config are started before,
     * by env.AppInitializer and config.AppConfig.
     */
    public static void init(Context context, AdSource adSource, int adMode) {
        source = adSource;
    }

    public static AdLoader2 forPlacement(Context context, String placement) {
        AdLoader2 loader = loaders.get(placement);
        if (loader == null) {
            loader = new AdLoader2(placement);
            loaders.put(placement, loader);
        }
        return loader;
    }

    /**
     * The first cached ad of the placements, in the order given, whose network key is in keys; null
     * when there is none.
     */
    public static Ad load(Context context, List<String> keys, String... placements) {
        for (String placement : placements) {
            AdLoader2 loader = forPlacement(context, placement);
            for (AdConfigItem item : loader.configs()) {
                if (keys.contains(item.key) && adDataUtil.isAdCached(item, loader.ads)) {
                    return loader.ads.get(item.key);
                }
            }
        }
        return null;
    }

    public List<AdConfigItem> configs() {
        List<AdConfigItem> items = source == null ? null : source.getAds(placement);
        return items == null ? new ArrayList<>() : items;
    }

    public boolean isLoaded() {
        return adDataUtil.hasCachedAd(configs(), ads);
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loads with no listener and no time limit, unless an ad is loaded or loading. */
    public void preload(Context context) {
        if (!isLoading() && !isLoaded()) {
            load(context, configs().size(), 0, null);
        }
    }

    /**
     * Tries up to count of the placement's networks that AdConfig has switched on, in order. The
     * listener hears each network's error, then onAdLoaded for the first that loads, or
     * onAdTimeout (and nothing more) if timeoutMs passes first; the load goes on and caches its ad.
     * A load already running keeps going and reports to this listener.
     */
    public void load(Context context, int count, long timeoutMs, AdListener2 listener) {
        this.listener = listener;
        handler.removeCallbacksAndMessages(null);
        if (source != null && source.isAdFree()) {
            if (listener != null) {
                listener.onError("no ads for this user");
            }
            return;
        }
        if (timeoutMs > 0) {
            handler.postDelayed(this::onTimeout, timeoutMs);
        }
        if (loading) {
            return;
        }
        pending.clear();
        for (AdConfigItem item : configs()) {
            if (pending.size() < count && isSupported(item.key)) {
                pending.add(item);
            }
        }
        if (pending.isEmpty()) {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onError("no network for " + placement);
            }
            return;
        }
        loading = true;
        loadNext(context, (int) (timeoutMs / 1000));
    }

    private void loadNext(Context context, int timeoutSeconds) {
        if (pending.isEmpty()) {
            loading = false;
            handler.removeCallbacksAndMessages(null);
            return;
        }
        AdConfigItem item = pending.remove(0);
        Ad ad = create(context, placement, item);
        Logger.log(TAG, placement + " loads " + item.key);
        if (ad == null) {
            if (listener != null) {
                listener.onError(item.key + " is not supported");
            }
            loadNext(context, timeoutSeconds);
            return;
        }
        ad.load(context, timeoutSeconds, new Relay(context, item, timeoutSeconds));
    }

    private void onTimeout() {
        AdListener2 timedOut = listener;
        listener = null;
        if (loading && timedOut != null) {
            timedOut.onAdTimeout();
        }
    }

    /** Whether AdConfig's switch for the network of this type key is on. */
    public static boolean isSupported(String key) {
        if (key.startsWith("admob_")) return AdConfig.isAdmobSupported();
        if (key.startsWith("mt_")) return AdConfig.isMtSupported();
        if (key.startsWith("fb_")) return AdConfig.isFbSupported();
        if (key.startsWith("pg_")) return AdConfig.isPangleSupported();
        return false;
    }

    /** The network ad for a config entry, or null for a type the app has no class for. */
    public static Ad create(Context context, String placement, AdConfigItem item) {
        switch (item.key) {
            case AdConfig.ADMOB_OPEAN:
                return new AdmobOpenAd(context, placement, item.unitId);
            case AdConfig.ADMOB_RDINTERS:
                return new AdmobRewardedInterstitial(context, placement, item.unitId);
            case AdConfig.ADMOB_NATIVEM:
                return new AdmobMediumNativeAd(context, placement, item.unitId);
            case AdConfig.ADMOB_NATIVES:
                return new AdmobSmallNativeAd(context, placement, item.unitId);
            case AdConfig.MT_REVARD:
                return new MintegralRewardAd(context, placement, item.unitId);
            case AdConfig.MT_BANNER:
                return new MintegralBannerAd(context, placement, item.unitId);
            default:
                return null;
        }
    }

    /**
     * Listens to one network's load: caches its ad, moves on after its error, and passes every
     * event on to the loader's listener until the app sets its own on the ad.
     */
    private class Relay implements AdListener2 {
        private final Context context;
        private final AdConfigItem item;
        private final int timeoutSeconds;
        private boolean done;

        Relay(Context context, AdConfigItem item, int timeoutSeconds) {
            this.context = context;
            this.item = item;
            this.timeoutSeconds = timeoutSeconds;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            ads.put(item.key, ad);
            if (!done) {
                done = true;
                pending.clear();
                loading = false;
                handler.removeCallbacksAndMessages(null);
            }
            if (listener != null) listener.onAdLoaded(ad);
        }

        @Override
        public void onError(String error) {
            if (listener != null) listener.onError(error);
            if (!done) {
                done = true;
                loadNext(context, timeoutSeconds);
            }
        }

        @Override
        public void onAdRewarded(Ad ad, boolean s, int reason) {
            if (listener != null) listener.onAdRewarded(ad, s, reason);
        }

        @Override
        public void onAdDismissed(Ad ad) {
            if (listener != null) listener.onAdDismissed(ad);
        }

        @Override
        public void onListLoaded(List<Ad> ad) {
            if (listener != null) listener.onListLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (listener != null) listener.onAdClicked(ad);
        }

        @Override
        public void onAdShown(Ad ad) {
            if (listener != null) listener.onAdShown(ad);
        }

        @Override
        public void onAdTimeout() {
            if (listener != null) listener.onAdTimeout();
        }

        @Override
        public void onDestroyed(Ad ad) {
            if (listener != null) listener.onDestroyed(ad);
        }
    }
}

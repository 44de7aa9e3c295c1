/*
 * Wraps an AdMob app open ad behind the BaseAd contract. load requests a portrait ad with a
 * default AdRequest and stores the returned AppOpenAd. It also attaches a full screen callback
 * that forwards click, impression, show, dismissal and show-failure events to the current
 * AdListener2 and to the BaseAd hooks. showAd later displays the stored ad on an activity. The
 * appOpenAd field links these paths: it is set on load success and cleared on load failure,
 * dismissal and a failed show, so a successful load must come before showAd has anything to
 * display.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads2.AdListener2;
import ads2.BaseAd;
import logging.Logger;

public class AdmobOpenAd extends BaseAd {
    public static final String TAG2 = "AdmobOpen";

    public Context context2;

    /**
     * Ad unit id sent with every load request made by this class.
     */
    public String adUnitId2;

    public AppOpenAd appOpenAd;

    public AdmobOpenAd(Context context, String placement, String adUnitId) {
        super(context, placement, adUnitId);
        context2 = context;
        adUnitId2 = adUnitId;
    }

    @Override
    public String getType() {
        return "admob_opean";
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public String getPlacement() {
        return null;
    }

    @Override
    public void setListener(AdListener2 listener) {
        this.loadListener = listener;
    }

    @Override
    public void destroy() {

    }


    /**
     * Runs the base timeout handling first, then reports the timeout to the listener as an error
     * with a fixed message; with no listener only the base handling runs.
     */
    @Override
    public void onTimeout() {
        super.onTimeout();
        if (loadListener != null)
            loadListener.onError("listenerOut");
    }

// ----------
    // Loading
    // ----------

    @Override
    public void preload() {

    }

    @Override
    public void load(Context context, int fillCount, AdListener2 listener) {
        Logger.debug(TAG2, "startLoad openad " + fillCount+",mid:"+adUnitId2);
        // 记录起始时间
        startTime = System.currentTimeMillis();
        // The listener is stored before the null check, so a null argument also clears any earlier
        // listener, and the method then returns without requesting an ad.
        this.loadListener = listener;
        if (null == listener) {
            Logger.warn("listener is null!!");
            return;
        }

        final AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: onAdLoaded or onAdFailedToLoad runs later and reads
        // loadListener at that time, so a setListener call in between changes who is notified.
        AppOpenAd.load(context, adUnitId2, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        Logger.debug(TAG2, "onLoaded AdmobOpen");
                        // 记录加载时间
                        expireTime = System.currentTimeMillis();
                        if (loadListener != null) loadListener.onAdLoaded(AdmobOpenAd.this);

                        // The listener is told about the loaded ad first; only then are the timer
                        // stopped, startTime reset to 0 and the base onLoaded hook run.
                        stopTimer();
                        startTime = 0;
                        onLoaded();

                        // The full screen callback is attached to each newly loaded ad, so events
                        // from a shown ad go to whichever listener is current when they fire.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.

                                super.onAdClicked();
                                Logger.debug(TAG2, "onAdClicked: openad");
                                onClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                appOpenAd = null;
                                Logger.debug(TAG2, "openad onAdDismissedFullScreenContent");
                                // appOpenAd was cleared just above, so a later showAd displays
                                // nothing until a new load succeeds.
                                if (null != loadListener) loadListener.onAdDismissed(AdmobOpenAd.this);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Logger.debug(TAG2, "openad onAdFailedToShowFullScreenContent");
                                appOpenAd = null;
                                // The listener only gets the numeric code, e.g. code 1 gives
                                // "ErrorCode: 1", while onFailed2 receives the readable message.
                                if (null != loadListener)
                                    loadListener.onError("ErrorCode: " + adError.getCode());
                                stopTimer();
                                startTime = 0;
                                onFailed2(adError.getMessage());
                            }


                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();
                                onShown();
                                Logger.debug(TAG2, "openad onAdImpression");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                super.onAdShowedFullScreenContent();
                                Logger.info("openad onAdShowedFullScreenContent");
                                if (null != loadListener) loadListener.onAdShown(AdmobOpenAd.this);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Logger.error(TAG2,loadAdError.getMessage());
                        // A failed load also drops any ad stored by an earlier successful load.
                        appOpenAd = null;
                        if (null != loadListener)
                            loadListener.onError("ErrorCode: "+loadAdError.getCode());
                        stopTimer();
                        startTime = 0;
                        onFailed2(loadAdError.getMessage());
                    }

                }
        );
    }

    @Override
    public long getLoadTimeout() {
        return expireTime;
    }


    // ----------
    // Showing
    // ----------

    @Override
    public View getView() {
        return null;
    }

    @Override
    public View getViewAt(int index) {
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns before onClick2, so nothing is recorded for a null or finishing activity.
        if(activity==null || activity.isFinishing()){
            return;
        }
        onClick2(null);
        Logger.debug(TAG2, "opean ad showAd4Act");
        // setAppVolume is a global Mobile Ads setting, so the volume of 0 set here stays in effect
        // for later ads shown anywhere in the app.
        MobileAds.setAppVolume(0);
        // Shows nothing while appOpenAd is null: before the load completes and after a dismissal
        // or a failed show.
        if (appOpenAd != null) appOpenAd.show(activity);
    }

    @Override
    public void show(Activity context, Object userData) {

    }


}

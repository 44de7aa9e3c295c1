/*
 * Loads one AdMob native ad through an AdLoader and renders it into a NativeAdView built from an
 * inflated layout, offering a small or a medium layout. load records the start time and listener,
 * starts the base timer and sends the request. On success onNativeAdLoaded routes the ad through
 * handleNativeAd to bindNativeAd, which stores it in nativeAd and notifies loadListener; on
 * failure the same listener gets an error and timing is reset. SDK click and impression callbacks
 * feed the base onClicked and onShown hooks, and getViewAt only fills the layout after a load has
 * succeeded.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads2.AdListener2;
import ads2.BaseAd;
import logging.Logger;

public class AdmobMediumNativeAd extends BaseAd {
    /**
     * Set by bindNativeAd when a load succeeds; getViewAt reads it to fill the layout and destroy
     * releases it.
     */
    public NativeAd nativeAd;

    public AdmobMediumNativeAd(Context context, String s, String openOrRect) {
        super(context, s, openOrRect);
    }

    @Override
    public void load(Context ctx, int timeout, AdListener2 callback) {
        // startTime is zeroed again by bindNativeAd on success or by setLoadTime on failure.
        startTime = System.currentTimeMillis();
        // Replaces any listener given earlier through setListener; both the success and the
        // failure path report to this field.
        loadListener = callback;
        Logger.e("loadAdmobNativeExpress");
        startTimer();
        // Requests an ad for adUnitId with default NativeAdOptions and an empty AdRequest; results
        // arrive later through the two listeners below, not as a return value.
        new AdLoader.Builder(ctx, adUnitId)
                .forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The ad is bound and the load listener notified before the
                                // unconfirmed-click listener is attached.
                                handleNativeAd(AdmobMediumNativeAd.this, nativeAd);
                                // Unconfirmed clicks go to the same onClicked hook as confirmed
                                // ones; cancellations do nothing.
                                nativeAd.setUnconfirmedClickListener(new NativeAd.UnconfirmedClickListener() {
                                    @Override
                                    public void onUnconfirmedClickReceived(@NonNull String s) {
                                        onClicked();
                                    }

                                    @Override
                                    public void onUnconfirmedClickCancelled() {

                                    }
                                });
                            }
                        })

                .withAdListener(
                        new com.google.android.gms.ads.AdListener() {

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                onClicked();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // getAdCallback and getErrorCallback both return loadListener, so
                                // this check guards the very listener that onError is called on;
                                // with no listener the report is skipped but the reset below still
                                // runs.
                                if (AdmobMediumNativeAd.getAdCallback(AdmobMediumNativeAd.this) != null) {
                                    AdmobMediumNativeAd.getErrorCallback(AdmobMediumNativeAd.this).onError("error" + loadAdError.getMessage());
                                }
                                // Stops the timer and zeroes startTime, then passes the bare SDK
                                // message to onFailed2, while the listener above got it prefixed
                                // with "error".
                                AdmobMediumNativeAd.resetState(AdmobMediumNativeAd.this);
                                AdmobMediumNativeAd.setLoadTime(AdmobMediumNativeAd.this, 0L);
                                onFailed2(loadAdError.getMessage());

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                // Impressions reported by the SDK drive onShown, because show and
                                // showAd here have empty bodies.
                                onShown();
                            }


                        })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build().loadAd(new AdRequest.Builder().build());
        startTimer();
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
    public long getLoadTimeout() {
        // expireTime holds the wall-clock milliseconds at which bindNativeAd received the last ad.
        return expireTime;
    }

    @Override
    public void preload() {

    }

    /**
     * Display happens through getView or getViewAt instead; the caller attaches the returned view
     * itself.
     */
    @Override
    public void showAd(Activity activity) {

    }

    @Override
    public void show(Activity context, Object printLog) {


    }

    /**
     * The failure path calls this with 0 to clear startTime; the stored value is returned.
     */
    public static long setLoadTime(AdmobMediumNativeAd admobMediumNativeAd, long j) {
        admobMediumNativeAd.startTime = j;
        return j;
    }

    @Override
    public View getView() {
        // Type 0 selects the small layout, so getView never yields the medium one.
        return getViewAt(0);
    }

    @Override
    public View getViewAt(int viewType) {
        // Stays null if inflation throws; the exception is only logged and an empty NativeAdView
        // is returned.
        View adView = null;
        try {
            // Type 1 uses the medium layout, anything else the small one
            if (viewType == 1) {
                adView = LayoutInflater.from(context).inflate(ResourceIds.Layout.admob_medium_view, null);
            } else {
                adView = LayoutInflater.from(context).inflate(ResourceIds.Layout.admob_small_view, null);
            }
        } catch (Exception e) {
            Logger.e(TAG + "getAdView:" + e.toString());
        }
        // Created even when no ad or layout is available, so the result is never null.
        final NativeAdView adView1 = new NativeAdView(context);
        // Each asset view is looked up by id and bound only if the layout has it, so either layout
        // may leave any of them out.
        if (nativeAd != null && adView != null) {
            TextView headline = adView.findViewById(ResourceIds.Id.primary);
            if (headline != null) {
                headline.setText(nativeAd.getHeadline());
                adView1.setHeadlineView(headline);
            }
            TextView action = adView.findViewById(ResourceIds.Id.cta);
            if (action != null) {
                action.setText(nativeAd.getCallToAction());
                adView1.setCallToActionView(action);
            }
            MediaView mediaView = adView.findViewById(ResourceIds.Id.media_view);
            if (mediaView != null) {
                adView1.setMediaView(mediaView);
            }
            adView1.getMediaView().setMediaContent(nativeAd.getMediaContent());
            TextView body = adView.findViewById(ResourceIds.Id.secondary);
            if (body != null) {
                body.setText(nativeAd.getBody());
                body.setVisibility(View.VISIBLE);
                adView1.setBodyView(body);
            }
            ImageView imageView = adView.findViewById(ResourceIds.Id.ad_icon_image);
            if (imageView != null) {
                adView1.setIconView(imageView);
                // A missing icon hides the image view with GONE so it takes no space.
                if (nativeAd.getIcon() == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            onClick2(adView1);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            Logger.e("admob:" + nativeAd.toString());
            // Margins are moved only when the inflated root carries layout params; otherwise the
            // wrapper keeps its default params.
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
            if (margin != null) {
                // Move the inflated layout's margins onto the wrapping ad view
                layoutParams.setMargins(margin.leftMargin, margin.topMargin, margin.rightMargin, margin.bottomMargin);
                adView1.setLayoutParams(layoutParams);
                // Zeroing the inner margins keeps them from adding to the outer ones, e.g. an 8px
                // margin would otherwise leave 16px of space.
                margin.setMargins(0, 0, 0, 0);
            }
            adView1.addView(adView);
            // Asset views are registered before setNativeAd, the order the native ad API uses to
            // link them to this ad.
            adView1.setNativeAd(nativeAd);
        }
        return adView1;
    }

    /**
     * Returns the same field as getErrorCallback.
     */
    public static AdListener2 getAdCallback(AdmobMediumNativeAd admobMediumNativeAd) {
        return admobMediumNativeAd.loadListener;
    }

    public static AdListener2 getErrorCallback(AdmobMediumNativeAd admobMediumNativeAd) {
        return admobMediumNativeAd.loadListener;
    }

    public static void resetState(AdmobMediumNativeAd admobMediumNativeAd) {
        admobMediumNativeAd.stopTimer();
    }


    /**
     * Static entry used by the load callback; forwards to bindNativeAd.
     */
    public static void handleNativeAd(AdmobMediumNativeAd admobMediumNativeAd, NativeAd nativeAd) {
        admobMediumNativeAd.bindNativeAd(nativeAd);
    }

    /**
     * Stores the ad, stamps expireTime with its arrival time, notifies loadListener before the
     * onLoaded hook, clears startTime and finally stops the timer.
     */
    public final void bindNativeAd(final NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.expireTime = System.currentTimeMillis();
        if (loadListener != null) {
            loadListener.onAdLoaded(this);
        }

        this.startTime = 0;
        onLoaded();
        stopTimer();
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public void destroy() {
        // The null check covers destroy being called before any load succeeded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getType() {
        // Tag for the medium variant; the small class returns "admob_natives".
        return "admob_nativem";
    }

}

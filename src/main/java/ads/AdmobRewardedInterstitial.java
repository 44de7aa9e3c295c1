/*
 * Wraps an AdMob rewarded ad behind the BaseAd contract. load requests an ad for adUnitId3 and
 * starts the base timer. On success it stores the RewardedAd and attaches a full screen callback
 * that forwards click, impression, show, dismissal and show-failure events to the current
 * AdListener2 and to the BaseAd hooks. show then displays the stored ad, passing the caller's
 * userData as the reward listener. The rewardedAd field links the two paths: it is set on load
 * success and cleared on load failure, dismissal and a failed show, so show needs a load that
 * succeeded since the last dismissal.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads2.AdListener2;
import ads2.BaseAd;
import logging.Logger;

public class AdmobRewardedInterstitial extends BaseAd {
    public static final String TAG3 = "AdmobRewardedInters";

    public Context context3;

    public String adUnitId3;

    public RewardedAd rewardedAd;

    public AdmobRewardedInterstitial(Context context, String placement, String adUnitId) {
        super(context, placement, adUnitId);
        context3 = context;
        adUnitId3 = adUnitId;
    }

    @Override
    public String getType() {
        return "admob_rdinters";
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


// ----------
    // Loading
    // ----------

    @Override
    public void preload() {

    }

    @Override
    public void load(Context context, int fillCount, AdListener2 listener) {
        // 记录起始时间
        startTime = System.currentTimeMillis();
        // The listener is stored before the null check, so a null argument clears any earlier
        // listener and no request is made; startTime is still set above.
        this.loadListener = listener;
        if (null == listener) {
            Logger.warn("listener is null!!");
            return;
        }else {
            Logger.debug(TAG3, "START LOADING");
            AdRequest adRequest = new AdRequest.Builder().build();

            // RewardedAd.load returns at once and its callback runs later, so the startTimer call
            // after it begins while the request is pending; both callback outcomes call stopTimer
            // and reset startTime to 0.
            RewardedAd.load(context, adUnitId3,
                    adRequest, new RewardedAdLoadCallback() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            // Logs under a fixed tag rather than TAG3.
                            Logger.debug("fuseAdLoader", "onLoaded InterstitialAd");
                            // 记录加载时间
                            expireTime = System.currentTimeMillis();
                            // The listener hears of the load before the timer is stopped and the
                            // base onLoaded hook runs.
                            if (loadListener != null) loadListener.onAdLoaded(AdmobRewardedInterstitial.this);

                            stopTimer();
                            startTime = 0;
                            onLoaded();
                            // Attached to each newly loaded ad; events read loadListener when they
                            // fire, not when the ad loaded.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.

                                    super.onAdClicked();
                                    onClicked();
                                    Logger.verbose(TAG3, "onAdClicked");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Dropping the reference means a new load is required before
                                    // show can run again.
                                    rewardedAd = null;
                                    if (null != loadListener) loadListener.onAdDismissed(AdmobRewardedInterstitial.this);
                                    Logger.verbose(TAG3, "onAdDismissedFullScreenContent");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    rewardedAd = null;
                                    if (null != loadListener)
                                        loadListener.onError("ErrorCode: " + adError.getMessage()+",code:"+adError.getCode());
                                    stopTimer();
                                    startTime = 0;
                                    onFailed2(adError.getMessage());
                                    Logger.verbose(TAG3, "onAdFailedToShowFullScreenContent");
                                }


                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression();
                                    onShown();
                                    Logger.verbose(TAG3, "onAdImpression");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    if (null != loadListener) loadListener.onAdShown(AdmobRewardedInterstitial.this);
                                    Logger.verbose(TAG3, "onAdShowedFullScreenContent");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Logger.error(TAG3,loadAdError.getMessage());
                            rewardedAd = null;
                            if (null != loadListener)
                                loadListener.onError("ErrorCode: " + loadAdError.getMessage() + ":code"+loadAdError.getCode());
                            stopTimer();
                            startTime = 0;
                            onFailed2(loadAdError.getMessage());
                        }

                    });
            // Starts only on the non-null listener path, after the request has been issued.
            startTimer();
        }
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
    public void show(Activity activity, Object userData) {
        // onClick2 runs before the show request. userData must be an OnUserEarnedRewardListener,
        // or the cast throws ClassCastException, and rewardedAd must be set by a successful load,
        // or the call throws NullPointerException.
        onClick2(null);
        Logger.debug("fuseAdLoader", "show");
        rewardedAd.show(activity, (OnUserEarnedRewardListener) userData);
    }

    @Override
    public void showAd(Activity context) {

    }
}

/*
 * Wraps the mbridge SDK banner as a BaseAd. load() splits the id string into app, unit and
 * optional placement ids and asks BidManager for a bid. loadFromBidToken() then builds an
 * MBBannerView sized to the screen. It loads the banner from the returned bid token, or, when the
 * bid fails and a placement id exists, directly by that placement id. The SDK banner callbacks
 * pass load results, clicks and full-screen shows to the AdListener2 in loadListener and to the
 * BaseAd hooks. Callers get the banner through getView()/getViewAt().
 */
package ads.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ads2.AdListener2;
import ads2.BaseAd;
import logging.Logger;
import app.resource.R2;
import app.util.ScreenUtils;

public class MintegralBannerAd extends BaseAd {

    public static String TAG4 = "MintegralBanner";

    /**
     * Filled by load() from the comma-separated id. These fields are not cleared between loads, so
     * a shorter id string leaves earlier values in place.
     */
    public String appId;
    public String unitId;
    public String placementId;
    /**
     * Set only by a successful bid. While it is empty, loadFromBidToken() binds the banner to
     * placementId and calls the plain load().
     */
    public String bidToken;
    /**
     * Created by loadFromBidToken(). Nothing in this class sets it back to null, so once it exists
     * that method does no further work.
     */
    public MBBannerView bannerView;

    public MintegralBannerAd(Context context, String adUnitId, String placement) {
        super(context, adUnitId, placement);

    }

    /**
     * Returns expireTime, which onLoadSuccessed sets to the wall-clock millis of the last
     * successful load, not a duration.
     */
    @Override
    public long getLoadTimeout() {
        return expireTime;
    }



    /**
     * Releases the SDK view but keeps the reference, so bannerView stays non-null after this call.
     */
    @Override
    public void destroy() {
        if (bannerView != null) {
            bannerView.release();
        }
    }

    @Override
    public String getType() {
        return "mt_banner";
    }

    @Override
    public void load(Context context, int timeoutMs, AdListener2 loadListener) {
        startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        if (null == loadListener) {
            Logger.warn("listener not set.");
            return;
        }
        startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        // id string format: appId,unitId[,placementId]
        if (!TextUtils.isEmpty(adUnitId)) {
            // Example: "a1,u1" sets appId a1 and unitId u1 and leaves placementId as it was.
            // "a1,u1,p1" also sets placementId p1. "a1" sets nothing, so a first load ends in
            // "load id is null".
            String arr[]=adUnitId.split(",");
            if (arr != null && arr.length > 1) {
                appId = arr[0];
                unitId = arr[1];
            }
            if (arr != null && arr.length > 2) {
                placementId = arr[2];
            }
        }
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(unitId)) {
            BidManager bidManager = new BidManager(appId, unitId);
            // Every bid outcome leads to loadFromBidToken(), except a failure without a placement
            // id, which ends the load and reports the raw SDK message.
            bidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String s) {
                    if (!TextUtils.isEmpty(placementId)) {
                        loadFromBidToken();
                    } else {
                        // Reads the field, not load()'s parameter of the same name, so a listener
                        // replaced through setListener() after load() receives this error.
                        if (null != MintegralBannerAd.this.loadListener) {
                            MintegralBannerAd.this.loadListener.onError(s);
                        }
                        stopTimer();
                        startTime=0l;
                        onFailed2(s);
                        Logger.info(TAG4, "MSG:cid is null"+s);
                    }

                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    bidToken=bidResponsed.getBidToken();
                    loadFromBidToken();
                }
            });
            // The timer starts right after the bid request is issued. It is stopped, and startTime
            // cleared, by the load-success callback, the load-failure callback and the final
            // bid-failure branch.
            bidManager.bid();
            startTimer();
        } else {
            if (loadListener != null) {
                loadListener.onError("load id is null");
            }
        }
    }
    /**
     * Builds, configures and loads the banner only while bannerView is null. The presence of a bid
     * token decides both the id given to init and which load call is made.
     */
    public final void loadFromBidToken() {
        if (bannerView == null) {
            bannerView = new MBBannerView(context);
            //用屏幕宽度减去需要适配的边距
            int width = ScreenUtils.getScreenWidth() - context.getResources().getDimensionPixelSize(R2.Dimen.dp_16);
            int bannerHeight = context.getResources().getDimensionPixelSize(R2.Dimen.dp_80);
            BannerSize size = new BannerSize(5, width, bannerHeight);
            // Without a token, the banner is bound to placementId and loaded with load(). With a
            // token, it is bound to unitId and loaded with loadFromBid(bidToken).
            if (TextUtils.isEmpty(bidToken)) {
                bannerView.init(size, this.appId, this.placementId);
            } else {
                bannerView.init(size, this.appId, this.unitId);
            }
            bannerView.setAllowShowCloseBtn(true);
            bannerView.setRefreshTime(15);
            bannerView.setBannerAdListener(new BannerAdListener() {
                @Override
                public void onLoadFailed(MBridgeIds mBridgeIds, String errorMsg) {
                    Logger.debug(TAG4, "onBannerFailed:" + ",msg:" + errorMsg);
                    stopTimer();
                    if (null != loadListener) {
                        loadListener.onError("ErrorCode " + errorMsg);
                    }
                    startTime=0l;
                    onFailed2(errorMsg);
                }

                @Override
                public void onLogImpression(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "onLogImpression");

                }

                @Override
                public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "on load successed");
                    Logger.info(TAG4, "onAdLoaded");
                    expireTime = System.currentTimeMillis();
                    stopTimer();
                    if (null != loadListener) {
                        loadListener.onAdLoaded(MintegralBannerAd.this);
                    }
                    startTime = 0;
                    onLoaded();
                }

                @Override
                public void onClick(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "onAdClick");
                    if (null != loadListener) {
                        loadListener.onAdClicked(MintegralBannerAd.this);
                    }
                    onClicked();
                }

                @Override
                public void closeFullScreen(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "closeFullScreen");
                }

                @Override
                public void onCloseBanner(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "onCloseBanner");

                }

                @Override
                public void showFullScreen(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "showFullScreen");
                    onShown();
                }

                @Override
                public void onLeaveApp(MBridgeIds mBridgeIds) {
                    Logger.debug(TAG4, "leave app");
                }
            });
            if (TextUtils.isEmpty(bidToken)) {
                Logger.debug(TAG4, "preLoad  c");
                bannerView.load();
            } else {
                bannerView.loadFromBid(bidToken);
                Logger.debug(TAG4, "preLoadByToken  ");
            }
        }
    }

    /**
     * Does nothing; loading starts only from load().
     */
    @Override
    public void preload() {

    }

    @Override
    public void setListener(AdListener2 listener) {
        loadListener = listener;
    }

    /**
     * Delegates to getViewAt(1), which ignores the index.
     */
    @Override
    public View getView() {
        return getViewAt(1);
    }

    /**
     * Returns null instead of the parsed ids.
     */
    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public String getPlacement() {
        return null;
    }

    /**
     * Calls onClick2(null) on every request for the view, then returns bannerView, which is null
     * until loadFromBidToken() has run.
     */
    @Override
    public View getViewAt(int w) {
        onClick2(null);
        return bannerView;
    }

    /**
     * Does nothing; the banner reaches the screen only through the view from
     * getView()/getViewAt().
     */
    @Override
    public void showAd(Activity activity) {

    }

}

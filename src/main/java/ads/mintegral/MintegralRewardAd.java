/*
 * Wraps the mbridge SDK rewarded video as a BaseAd. load() parses the id string kept from the
 * constructor's placement argument into app, unit and optional placement ids, then requests a bid.
 * A successful bid loads through MBBidRewardVideoHandler with the returned token. A failed bid
 * falls back to MBRewardVideoHandler by placement id when one was given. Both handlers run
 * identical callback logic that reports load results, clicks, shows and a reward flag to
 * loadListener and the BaseAd hooks. show() and showAd() then play whichever handler exists,
 * checking the bid handler first.
 */
package ads.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import ads2.AdListener2;
import ads2.BaseAd;
import logging.Logger;

public class MintegralRewardAd extends BaseAd {
    public static final String TAG5 = "MintegralRevard";
    public String appId;
    public String unitId;
    /**
     * Third part of the id string. Whether it is set decides if a failed bid falls back to
     * loadRewardVideo() or ends the load.
     */
    public String bidPlacementId;
    /**
     * Set by a successful bid and read by loadBidVideo(). It is not cleared between loads.
     */
    public String bidToken;
    /**
     * Each handler is built by its own load method and set back to null only by its load-failure
     * callback. show() and showAd() test bidHandler before this one.
     */
    public MBRewardVideoHandler rewardVideoHandler;
    public MBBidRewardVideoHandler bidHandler;

    /**
     * Used to build both SDK handlers; the context passed to load() is not used.
     */
    public Context context;
    /**
     * The comma-separated id string appId,unitId[,placementId], taken from the constructor's
     * placement argument rather than from adUnitId.
     */
    public String bidId;

    public MintegralRewardAd(Context context, String adUnitId, String placement) {

        super(context, adUnitId, placement);
        this.context = context;
        this.bidId = placement;
    }

    /**
     * Only logs; loading starts from load().
     */
    @Override
    public void preload() {
        Logger.info(TAG5, "show");
    }

    /**
     * Leaves both handlers and their listeners in place.
     */
    @Override
    public void destroy() {

    }

    @Override
    public String getType() {
        return "mt_revard";
    }

    @Override
    public void load(Context context, int timeoutMs, AdListener2 loadListener) {
        startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        if (null == loadListener) {
            Logger.warn("Not set listener!");
            return;
        }
        // id string format: appId,unitId[,placementId]
        if (!TextUtils.isEmpty(bidId)) {
            // Example: "a1,u1,p1" sets appId a1, unitId u1 and bidPlacementId p1. "a1,u1" sets
            // only the first two and keeps any placement id from an earlier load. "a1" sets
            // nothing and, on a first load, ends in "load id is null".
            String arr[] = bidId.split(",");
            if (arr != null && arr.length > 1) {
                appId = arr[0];
                unitId = arr[1];
            }
            if (arr != null && arr.length > 2) {
                bidPlacementId = arr[2];
            }
        }
        // A bid is attempted only when both app and unit ids are present; otherwise the error is
        // reported without starting the timer.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(unitId)) {
            BidManager bidManager = new BidManager(appId, unitId);
            bidManager.setBidListener(new BidListennning() {
                @Override
                public void onFailed(String s) {
                    // Without a placement id, this path notifies the listener and stops the timer.
                    // onFailed2 is not called.
                    if (TextUtils.isEmpty(bidPlacementId)) {
                        // Reads the field rather than load()'s parameter of the same name, so a
                        // listener set later through setListener() gets this error.
                        if (null != MintegralRewardAd.this.loadListener) {
                            MintegralRewardAd.this.loadListener.onError("bid faild");
                        }
                        stopTimer();
                        startTime = 0;
                    } else {
                        // With a placement id, a failed bid still loads, through the non-bid
                        // handler keyed by bidPlacementId.
                        loadRewardVideo();
                    }

                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    // The token is stored first because loadBidVideo() reads it from the field
                    // rather than taking a parameter.
                    bidToken = bidResponsed.getBidToken();
                    loadBidVideo();
                }
            });
            // The timer starts before the bid request is sent. Both load outcomes of either handler
            // stop it.
            startTimer();
            bidManager.bid();
        } else {
            if (loadListener != null) {
                loadListener.onError("load id is null");
            }
        }
    }

    /**
     * 加载Bid激励视频
     */
    public final void loadBidVideo() {
        // The handler is created once. While it exists, repeated calls reuse it to load again. A
        // load failure clears it, so the next call builds a fresh one.
        if (null == bidHandler) {
            // The bid handler is keyed by appId and unitId, whereas loadRewardVideo() keys its
            // handler by appId and bidPlacementId.
            bidHandler = new MBBidRewardVideoHandler(context, appId, unitId);
            bidHandler.setRewardPlus(true);
            bidHandler.setRewardVideoListener(new RewardVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {
                    Logger.debug(TAG5, "onLoadSuccess: " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {
                    Logger.debug(TAG5, "onResourceLoadSuccess: " + Thread.currentThread() + " " + ids.toString());
                    expireTime = System.currentTimeMillis();
                    if (null != loadListener) {
                        loadListener.onAdLoaded(MintegralRewardAd.this);
                    }
                    stopTimer();
                    startTime = 0;
                    onLoaded();
                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String errorMsg) {
                    Logger.debug(TAG5, "onResourceLoadFail errorMsg: " + errorMsg + " " + ids.toString());
                    bidHandler = null;
                    if (null != loadListener) {
                        loadListener.onError("ErrorCode: " + errorMsg);
                    }
                    stopTimer();
                    startTime = 0;
                    onFailed2(errorMsg);
                }

                @Override
                public void onShowFail(MBridgeIds ids, String errorMsg) {
                    Logger.debug(TAG5, "onShowFail: " + errorMsg + " " + ids.toString());
                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {
                    Logger.debug(TAG5, "onAdClicked: " + ids.toString());
                    if (null != loadListener) {
                        loadListener.onAdClicked(MintegralRewardAd.this);
                    }
                    onClicked();
                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    Logger.debug(TAG5, "onVideoComplete : " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());

                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {
                    Logger.debug(TAG5, "onEndcardShow : " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());
                }

                @Override
                public void onAdShow(MBridgeIds ids) {
                    Logger.debug(TAG5, "onAdShow: " + ids.toString());
                    onShown();
                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                    Logger.debug(TAG5, "onAdClose: " + ids.toString() + rewardInfo.toString());
                    boolean reward = TextUtils.isEmpty(rewardInfo.getRewardAmount()) ? false : true;
                    if (null != loadListener) {
                        loadListener.onAdRewarded(MintegralRewardAd.this, reward, 0);
                    }
                    setMuted(reward);
                }

            });
        }
        Logger.info(TAG5, "START LOADING");
        // Runs on every call, including when the handler already existed, so a repeat call makes
        // the same handler load again with the current bidToken.
        bidHandler.loadFromBid(bidToken);
    }

    /**
     * 加载激励视频
     */
    public final void loadRewardVideo() {
        if (null == rewardVideoHandler) {
            rewardVideoHandler = new MBRewardVideoHandler(context, appId, bidPlacementId);//to load the video
            rewardVideoHandler.setRewardPlus(true);
            rewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                                                          @Override
                                                          public void onLoadSuccess(MBridgeIds ids) {
                                                              Logger.debug(TAG5, "onLoadSuccess: " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());
                                                          }

                                                          @Override
                                                          public void onVideoLoadSuccess(MBridgeIds ids) {
                                                              Logger.debug(TAG5, "onResourceLoadSuccess: " + Thread.currentThread() + " " + ids.toString());
                                                              expireTime = System.currentTimeMillis();
                                                              if (null != loadListener) {
                                                                  loadListener.onAdLoaded(MintegralRewardAd.this);
                                                              }
                                                              stopTimer();
                                                              startTime = 0;
                                                              onLoaded();
                                                          }

                                                          @Override
                                                          public void onVideoLoadFail(MBridgeIds ids, String errorMsg) {
                                                              Logger.debug(TAG5, "onResourceLoadFail errorMsg: " + errorMsg + " " + ids.toString());
                                                              rewardVideoHandler = null;
                                                              if (null != loadListener) {
                                                                  loadListener.onError("ErrorCode: " + errorMsg);
                                                              }
                                                              stopTimer();
                                                              startTime = 0;
                                                              onFailed2(errorMsg);
                                                          }

                                                          @Override
                                                          public void onShowFail(MBridgeIds ids, String errorMsg) {
                                                              Logger.debug(TAG5, "onShowFail: " + errorMsg + " " + ids.toString());
                                                          }

                                                          @Override
                                                          public void onVideoAdClicked(MBridgeIds ids) {
                                                              Logger.debug(TAG5, "onAdClicked: " + ids.toString());
                                                              if (null != loadListener) {
                                                                  loadListener.onAdClicked(MintegralRewardAd.this);
                                                              }
                                                              onClicked();
                                                          }

                                                          @Override
                                                          public void onVideoComplete(MBridgeIds ids) {
                                                              Logger.debug(TAG5, "onVideoComplete : " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());

                                                          }

                                                          @Override
                                                          public void onEndcardShow(MBridgeIds ids) {
                                                              Logger.debug(TAG5, "onEndcardShow : " + (TextUtils.isEmpty(ids.getPlacementId()) ? "" : ids.getPlacementId()) + "  " + ids.getUnitId());
                                                          }

                                                          @Override
                                                          public void onAdShow(MBridgeIds ids) {
                                                              // Reports the show to the BaseAd hook only; the
                                                              // listener has no show callback here.
                                                              Logger.debug(TAG5, "onAdShow: " + ids.toString());
                                                              onShown();
                                                          }

                                                          @Override
                                                          public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
                                                              Logger.debug(TAG5, "onAdClose: " + ids.toString() + rewardInfo.toString());
                                                              boolean reward = TextUtils.isEmpty(rewardInfo.getRewardAmount()) ? false : true;
                                                              if (null != loadListener) {
                                                                  loadListener.onAdRewarded(MintegralRewardAd.this, reward, 0);
                                                              }
                                                              setMuted(reward);
                                                          }

                                                      }
            );
        }
        Logger.info(TAG5, "START LOADING");
        // Calls the plain load() with no token, matching the placement-keyed construction above.
        rewardVideoHandler.load();
    }

    /**
     * The handler callbacks read this field each time they fire, so a listener set after load()
     * still receives later events.
     */
    @Override
    public void setListener(AdListener2 listener) {
        loadListener = listener;
    }

    /**
     * Returns null; a rewarded video is played through show()/showAd() and has no view to attach.
     */
    @Override
    public View getView() {
        return null;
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
    public View getViewAt(int index) {
        return null;
    }

    @Override
    public void show(Activity activity, Object showInfo) {
        super.show(activity, showInfo);
        Logger.info(TAG5, "show");
        if (null != bidHandler) {
            if (bidHandler.isBidReady()) {
                onClick2(null);
                bidHandler.showFromBid();
            }
        } else if (null != rewardVideoHandler) {
            if (rewardVideoHandler.isReady()) {
                onClick2(null);
                rewardVideoHandler.show();
            }
        }
    }


    @Override
    public void showAd(Activity activity) {
        Logger.info(TAG5, "show");
        if (null != bidHandler) {
            if (bidHandler.isBidReady()) {
                onClick2(null);
                bidHandler.showFromBid();
            }
        } else if (null != rewardVideoHandler) {
            if (rewardVideoHandler.isReady()) {
                onClick2(null);
                rewardVideoHandler.show();
            }
        }
    }


    @Override
    public long getLoadTimeout() {
        return expireTime;
    }

}

package com.mbridge.msdk.out;

import android.content.Context;

/**
 * Stand-in for the Mintegral SDK (not served here): a rewarded video loaded by placement. load
 * answers success or failure by the stand-in's setting; show plays it at once: shown, completed,
 * then closed with a reward of "1" (an empty amount when reward-plus is off).
 */
public class MBRewardVideoHandler {

    final MBridgeIds ids;
    RewardVideoListener listener;
    boolean rewardPlus;
    boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardPlus(boolean rewardPlus) {
        this.rewardPlus = rewardPlus;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fills = StandInMbridge.fills();
        StandInMbridge.post(() -> {
            ready = fills;
            if (listener == null) {
                return;
            }
            if (fills) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            } else {
                listener.onVideoLoadFail(ids, "no fill");
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            if (listener != null) {
                listener.onShowFail(ids, "not ready");
            }
            return;
        }
        ready = false;
        StandInMbridge.post(() -> {
            if (listener != null) {
                listener.onAdShow(ids);
                listener.onVideoComplete(ids);
                listener.onAdClose(ids, new RewardInfo(rewardPlus ? "1" : ""));
            }
        });
    }
}

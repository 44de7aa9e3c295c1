package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.out.StandInMbridge;

/**
 * Stand-in for the Mintegral SDK (not served here): bids for an ad unit. A bid is won with a
 * token naming the unit, or fails with "no bid", by the stand-in's setting.
 */
public class BidManager {

    private final String appId;
    private final String unitId;
    private BidListennning listener;

    public BidManager(String appId, String unitId) {
        this.appId = appId;
        this.unitId = unitId;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        boolean fills = StandInMbridge.fills();
        StandInMbridge.post(() -> {
            if (listener == null) {
                return;
            }
            if (fills) {
                listener.onSuccessed(new BidResponsed(appId + ":" + unitId + ":" + System.nanoTime()));
            } else {
                listener.onFailed("no bid");
            }
        });
    }
}

package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): the outcome of a bid (SDK spelling). */
public interface BidListennning {

    void onFailed(String msg);

    void onSuccessed(BidResponsed bidResponsed);
}

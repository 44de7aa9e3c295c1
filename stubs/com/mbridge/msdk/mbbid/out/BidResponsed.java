package com.mbridge.msdk.mbbid.out;

/** Stand-in for the Mintegral SDK (not served here): a won bid and its token. */
public class BidResponsed {

    private final String bidToken;

    public BidResponsed(String bidToken) {
        this.bidToken = bidToken;
    }

    public String getBidToken() {
        return bidToken;
    }
}

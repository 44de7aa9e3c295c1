package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): events of a native ad load; all optional. */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}

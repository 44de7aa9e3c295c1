package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): the outcome of MobileAds.initialize. */
public class InitializationStatus {

    @Override
    public String toString() {
        return "InitializationStatus{stand-in: ready}";
    }
}

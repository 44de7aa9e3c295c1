package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (not served here): native ad options; none are set. */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

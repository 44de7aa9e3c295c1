package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): told when initialization has finished. */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}

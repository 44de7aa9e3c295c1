package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads (not served here): no ad server is reached; initialization
 * completes at once (see StandInAds for how the stand-in ads answer).
 */
public class MobileAds {

    static RequestConfiguration requestConfiguration;
    static float appVolume = 1f;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}

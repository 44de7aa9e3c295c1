package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mintegral SDK (not served here), not an SDK class: what the stand-in ads share.
 * Answers come later on the main thread. Bids and loads fill unless the system property
 * "ads.standin.mintegral.fill" is "false", so the app's fallback branches can run too.
 */
public final class StandInMbridge {

    public static final String FILL_PROPERTY = "ads.standin.mintegral.fill";

    private StandInMbridge() {
    }

    public static boolean fills() {
        return !"false".equals(System.getProperty(FILL_PROPERTY));
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

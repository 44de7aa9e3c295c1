package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for Google Mobile Ads (not served here), not an SDK class: what the stand-in ads share.
 * Answers come later on the main thread, as the SDK's do. A load fills unless the system property
 * "ads.standin.admob.fill" is "false", so the app's no-fill branches can run too.
 */
public final class StandInAds {

    public static final String FILL_PROPERTY = "ads.standin.admob.fill";

    private StandInAds() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a load: onFill when the setting lets it fill, else onFail with a no-fill error. */
    public static void load(Runnable onFill, Consumer<LoadAdError> onFail) {
        boolean fills = !"false".equals(System.getProperty(FILL_PROPERTY));
        post(() -> {
            if (fills) {
                onFill.run();
            } else {
                onFail.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /**
     * A full-screen ad: shown and impression, whileShown (e.g. the reward), then dismissed. Each
     * event goes to the ad's callback as it is when the event happens, as with the real SDK.
     */
    public static void show(Supplier<FullScreenContentCallback> ad, Runnable whileShown) {
        post(() -> {
            FullScreenContentCallback callback = ad.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            post(() -> {
                FullScreenContentCallback closing = ad.get();
                if (closing != null) {
                    closing.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}

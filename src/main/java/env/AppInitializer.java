package env;

import android.app.Application;

import ads.AdmobSdkHelper;

/**
 * Starts the SDKs the app needs before its first screen: the ad SDK.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application app) {
        AdmobSdkHelper.initializeAds(app, AppMode.getMode());
    }
}

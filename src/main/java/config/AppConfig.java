package config;

import android.app.Application;

import ads2.RemoteConfig;
import env.AppMode;

/**
 * The app's remote configuration: starts Remote Config with its defaults and a fetch.
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        RemoteConfig.init(AppMode.getMode());
    }
}

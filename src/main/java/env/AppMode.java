package env;

import app.config.BuildInfo;

/**
 * Build and server settings of the app, from BuildInfo.
 * The system property {@value #BASE_URL_PROPERTY} points the app at another server (the stand-in
 * on this machine in tests and local runs).
 */
public final class AppMode {

    public static final String BASE_URL_PROPERTY = "imagine.base.url";

    private AppMode() {
    }

    /** The CMS host that serves the models and their sample images; no trailing slash. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return BuildInfo.ENV_INDEX == 0 ? BuildInfo.FALLBACK_API_URL : BuildInfo.SECONDARY_API_URL;
    }
}

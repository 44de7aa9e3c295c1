package env;

import java.util.HashMap;
import java.util.Map;

import app.config.BuildInfo;
import request.IRequestServer;

/**
 * Build and server settings of the app, from BuildInfo.
 * The system property {@value #BASE_URL_PROPERTY} points the app at another server (the stand-in
 * on this machine in tests and local runs); it then stands for every host below.
 */
public final class AppMode {

    public static final String BASE_URL_PROPERTY = "imagine.base.url";

    private AppMode() {
    }

    public static boolean isDebug() {
        return BuildInfo.DEBUG_MODE;
    }

    /** The environment index: 0 in a release build, 2 in the test mode. */
    public static int getMode() {
        return BuildInfo.ENV_INDEX;
    }

    public static boolean isLogEnabled() {
        return BuildInfo.ENABLE_LOGGING;
    }

    public static String getVersionName() {
        return BuildInfo.VERSION_NAME;
    }

    /** The free model-name field of the create form is a debugging aid. */
    public static boolean isModelEnabled() {
        return isDebug();
    }

    public static boolean isCustomModelEnabled() {
        return isDebug();
    }

    /** History rows show their save time in debug builds only. */
    public static boolean isShowTime() {
        return isDebug();
    }

    /** The CMS host that serves the models and their sample images; no trailing slash. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return BuildInfo.ENV_INDEX == 0 ? BuildInfo.FALLBACK_API_URL : BuildInfo.SECONDARY_API_URL;
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    /** The host of the create and purchase-token calls: the Lambda URL, or the gateway in other environments. */
    public static IRequestServer getServer() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        String host = url != null && !url.isEmpty() ? url
                : BuildInfo.ENV_INDEX == 0 ? BuildInfo.LAMBDA_API_URL : BuildInfo.GATEWAY_API_URL;
        return () -> host;
    }

    /** The bearer token of the CMS, sent as the build holds it. */
    public static String getToken() {
        return BuildInfo.ENCODED_TOKEN;
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + getToken());
        return headers;
    }
}

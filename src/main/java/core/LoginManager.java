package core;

import java.util.UUID;

import config.ConfigReader;

/**
 * Names of a creation's files, the device id, and sign-in callbacks. Sign-in itself is a stand-in
 * (no sign-in service here): the device counts as signed in.
 */
public final class LoginManager {

    public interface LoginCallback {
        void onSuccess();

        void onFailure();
    }

    private LoginManager() {
    }

    /** A new file base name; no base is a prefix of another, so ConfigReader.removeFile(base) removes one creation's files. */
    public static String generateApiKey() {
        return UUID.randomUUID().toString();
    }

    /** Suffix of the index-th image of a creation: base + "_0.png", base + "_1.png"... */
    public static String getFileSuffix(int index) {
        return "_" + index + ".png";
    }

    public static String getAndroidId() {
        return ConfigReader.getDeviceId();
    }

    /** Reports the sign-in outcome to the callback: signed in, at once. */
    public static void addCallback(LoginCallback callback) {
        callback.onSuccess();
    }
}

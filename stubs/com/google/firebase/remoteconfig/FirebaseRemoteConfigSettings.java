package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config (not served here): fetch settings; the defaults are kept. */
public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

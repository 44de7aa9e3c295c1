/*
 * Static wrapper around the Firebase Remote Config singleton, plus a preference-backed daily ad
 * click limit. init must run before the getters return remote values. Until then, and whenever a
 * call throws, getBoolean returns false, getLong 0 and getString an empty string. isAdEnabled
 * parses the JSON in "ad_admob" into AdPlacementConfig and picks a flag by placement.
 * recordClickAd counts clicks up to a remote limit and then stamps today's date, which
 * isClickedToday compares against.
 */
package ads2;

import android.text.TextUtils;

import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.PreferenceHelper;
import logging.Logger;
import remoteconfig.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfig {

    /**
     * Null until init assigns it; every getter checks for null before using it.
     */
    public static FirebaseRemoteConfig remoteConfig = null;
    public static String TAG = "FireBaseConfig";
    /**
     * Holds the most recent successful parse; a failed parse leaves the previous value in place.
     */
    public static AdPlacementConfig adConfig = null;

    public static String getTag() {
        return TAG;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }


    /**
     * Re-reads and re-parses the remote string on every call, so isAdEnabled always sees the
     * latest activated value.
     */
    public static AdPlacementConfig fetchAdConfig() {
        try {
            adConfig = JsonUtils.fromJson(getString("ad_admob"), AdPlacementConfig.class);
        } catch (Exception ex) {
            System.currentTimeMillis();
        }
        return adConfig;
    }

    public static boolean getBoolean(String key) {
        try {
            if (remoteConfig == null) {
                return false;
            }
            return remoteConfig.getBoolean(key);

        } catch (Exception e) {

        }

        return false;
    }

    public static long getLong(String key) {
        long value = 0;
        try {
            if (remoteConfig == null) {
                return value;
            }
            value = remoteConfig.getLong(key);

        } catch (Exception e) {

        }

        return value;
    }

    public static String getString(String key) {
        try {
            if (remoteConfig == null) {
                return "";
            }
            return remoteConfig.getString(key);
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * The settings and defaults calls are asynchronous and are not awaited before the fetch
     * starts.
     */
    public static void init(int adShowType) {
        try {
            Logger.log(TAG, "start ...");
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(settings);
            // Firebase's minimum fetch interval in seconds: 7200 normally, and 0 when adShowType
            // is 2, which makes the fetch skip any cached values.
            long cacheExpiration = 7200;
            if (adShowType == 2) {
                cacheExpiration = 0;
            }
            Logger.log(TAG, "ADTYPE=" + adShowType);
            remoteConfig.setDefaultsAsync(R.xml.default_firebase_config);
            // A successful fetch is followed by fetchAndActivate, so the fetched values become
            // readable by the getters.
            remoteConfig.fetch(cacheExpiration).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Logger.log(getTag(), "init onSuccess");
                    getRemoteConfig().fetchAndActivate();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Logger.log(getTag(), "init onFailure");
                }
            });

            // Also starts an immediate fetchAndActivate alongside the fetch above.
            remoteConfig.fetchAndActivate();
        } catch (Exception e) {

        }
    }

    /**
     * Returns false for an empty type, for a type not listed below, when the parse has never
     * succeeded, or on any exception.
     */
    public static boolean isAdEnabled(String type) {
        boolean enabled = false;
        try {
            fetchAdConfig();
            if (!TextUtils.isEmpty(type) && adConfig != null) {
                // Both open-ad placement names read the same flag.
                if (TextUtils.equals(type, AdConfig.OPEAN_AD) || TextUtils.equals(type, AdConfig.OPEAN_AD_AB)) {
                    enabled = adConfig.a;
                } else if (TextUtils.equals(type, AdConfig.CREATE_LOADING)) {
                    enabled = adConfig.b;
                } else if (TextUtils.equals(type, AdConfig.EXIT_NATIVE)) {
                    enabled = adConfig.c;
                } else if (TextUtils.equals(type, AdConfig.HOME_LIST_NATIVE)) {
                    enabled = adConfig.d;
                } else if (TextUtils.equals(type, AdConfig.HOME_NATIVE)) {
                    enabled = adConfig.e;
                } else if (TextUtils.equals(type, AdConfig.IMAGE_CREATE)) {
                    enabled = adConfig.f;
                } else if (TextUtils.equals(type, AdConfig.TEXT_CREATE)) {
                    enabled = adConfig.g;
                } else if (TextUtils.equals(type, AdConfig.SPLASH_INTERAB)) {
                    enabled = adConfig.h;
                }
            }
        } catch (Exception exception) {

        }

        return enabled;
    }

    /**
     * True only when the stored date string equals today's date formatted the same way, so the
     * result changes when the day changes.
     */
    public static boolean isClickedToday() {
        try {
            String msg = PreferenceHelper.getStringWithDefault("click_ad_todayshow", "");
            String today = DateUtils.formatDotDate(System.currentTimeMillis());
            boolean todayshow = TextUtils.equals(msg, today);
            return todayshow;
        } catch (Exception exception) {

        }

        return false;
    }


    /**
     * If init has not run, the null reference throws inside the try and the exception is ignored.
     */
    public static void reset() {
        try {
            Logger.log(TAG, "reset");
            remoteConfig.reset();
        } catch (Exception ex) {

        }


    }

    /**
     * Example with a remote limit of 3: clicks one to three raise the stored count from 0 to 3,
     * and the fourth click finds 3 >= 3 and stores today's date. Before init the limit reads 0, so
     * the first click stores the date.
     */
    public static void recordClickAd() {
        try {
            int nowtimes = PreferenceHelper.getIntWithDefault("click_ad_times", 0);
            Logger.print("saveClickAdTimes  nowtimes:" + nowtimes);
            if (nowtimes >= RemoteConfig.getLong("click_ad_times")) {
                PreferenceHelper.putValue("click_ad_todayshow", DateUtils.formatDotDate(System.currentTimeMillis()));
            } else {
                nowtimes++;
                PreferenceHelper.putValue("click_ad_times", nowtimes);
            }
        } catch (Exception exception) {

        }

    }


}

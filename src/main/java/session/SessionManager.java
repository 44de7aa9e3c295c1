package session;

import app.config.AppConstants;
import app.util.PreferenceHelper;

/**
 * The app's session and ad pacing: a new user creates without ads until the rating has been asked
 * ("rateed"), creations are counted ("play_success_count" in all, "play_now_times" since the
 * splash), and the full-screen ad the app may show next.
 */
public final class SessionManager {

    /** Creations a launch allows before the create screens offer VIP instead. */
    public static final int CREATE_LIMIT = 10;
    public static final String ACTION_COUNT = "action_count";

    /** An open ad is on screen; the splash sets it. */
    public static boolean openAdShowing;
    /** The app's own ad flow shows a full-screen ad, so the next open ad is skipped. */
    public static boolean skipOpenAd;
    private static boolean adShown;

    private SessionManager() {
    }

    /** A new launch: no full-screen ad shown yet. */
    public static void refresh() {
        adShown = false;
        openAdShowing = false;
        skipOpenAd = false;
    }

    /** Open ads start, like the app's other ads, once the rating has been asked. */
    public static boolean isOpenAdEnabled() {
        return PreferenceHelper.getBoolean(AppConstants.RATED);
    }

    public static void onAdShown() {
        adShown = true;
    }

    /** The first full-screen ad of a launch is the splash ad; after it, the open ad. */
    public static boolean shouldShowSplash() {
        return !adShown;
    }

    /** The rating is asked once, after the first finished creation. */
    public static boolean shouldShowRate() {
        return !PreferenceHelper.getBoolean(AppConstants.RATED) && PreferenceHelper.getInt(AppConstants.PLAY_SUCCESS_COUNT) > 0;
    }

    public static void onRateShown() {
        PreferenceHelper.putValue(AppConstants.RATED, true);
    }

    public static void markCreatePageShown() {
        increment(AppConstants.PLAY_CREATE_COUNT);
    }

    /** A create or wallpaper flow starts; its ad stands for the next open ad. */
    public static void markGenerateStart() {
        skipOpenAd = true;
    }

    public static void markCreateSuccess() {
        increment(AppConstants.PLAY_SUCCESS_COUNT);
        increment(AppConstants.PLAY_NOW_TIMES);
    }

    public static boolean isLimitReached() {
        return PreferenceHelper.getInt(AppConstants.PLAY_NOW_TIMES) >= CREATE_LIMIT;
    }

    /** A style tried or a picture (un)starred. */
    public static void recordAction() {
        increment(ACTION_COUNT);
    }

    private static void increment(String key) {
        PreferenceHelper.putValue(key, PreferenceHelper.getInt(key) + 1);
    }
}

/*
 * Holds the ad type and placement keys and the static checks that decide which ad networks may be
 * requested. The checks read remote switches through RemoteConfig and a stored number through
 * PreferenceHelper. A network counts as enabled when its remote "_close" flag reads false. That
 * includes the time before RemoteConfig.init, since RemoteConfig.getBoolean then returns false.
 * AdMob also has to pass a comparison of the stored number against a remote threshold. The type
 * checks classify an Ad by its getType() string, and BaseAd uses them to decide whether a click is
 * recorded.
 */
package ads2;

import android.text.TextUtils;

import app.util.PreferenceHelper;
import logging.Logger;

public class AdConfig {

    public static final String PG_NATIVE = "pg_native";
    public static final String PG_INTERS = "pg_inters";
    public static final String PG_OPEAN = "pg_opean";
    public static final String PG_BANNER = "pg_banner";

    public static final String MT_NATIVE = "mt_native";
    public static final String MT_INTERS = "mt_inters";
    public static final String MT_OPEAN = "mt_opean";
    public static final String MT_BANNER = "mt_banner";
    public static final String MT_BIGBANNER = "mt_bigbanner";
    public static final String MT_REVARD = "mt_revard";

    /**
     * RemoteConfig.isAdEnabled recognizes OPEAN_AD, OPEAN_AD_AB, CREATE_LOADING, EXIT_NATIVE,
     * HOME_LIST_NATIVE, HOME_NATIVE, IMAGE_CREATE, TEXT_CREATE and SPLASH_INTERAB; any other name
     * here yields false there.
     */
    public static final String HOME_NATIVE = "home-native";
    public static final String HOME_LIST_NATIVE = "home-list-native";
    public static final String TEXT_CREATE = "text-create";
    public static final String IMAGE_CREATE = "image-create";
    public static final String EXIT_NATIVE = "exit_native";
    public static final String SEARCH_NATIVE = "search_native";
    public static final String SPLASH_INTERAB = "splash_interab";
    public static final String CREATE_LOADING = "create-loading";
    public static final String OPEAN_AD = "opean_ad";
    public static final String OPEAN_AD_AB = "opean_ad_ab";
    public static final String TXT_NATIVE = "txt_native";
    public static final String IMG_NATIVE = "img_native";
    public static final String MY_NATIVE = "my_native";
    /**
     * Same string as EXIT_NATIVE, so every string comparison treats the two constants as one
     * placement.
     */
    public static final String EXIT_NATIVE_AD = "exit_native";


    public static final String SET_INTER = "set_inter";
    public static final String TAB_INTER = "tab_inter";


    /**
     * isAdmobType matches five of these; ADMOB_RDINTERS is matched only by isAdmobRewardType, so a
     * click on that type is not counted by BaseAd.onClicked.
     */
    public static final String ADMOB_NATIVES = "admob_natives";
    public static final String ADMOB_NATIVEM = "admob_nativem";
    public static final String ADMOB_BANNER = "admob_banner";
    public static final String ADMOB_OPEAN = "admob_opean";
    public static final String ADMOB_INTERS = "admob_inters";
    public static final String ADMOB_RDINTERS = "admob_rdinters";

    public static final String FB_NATIVES = "fb_natives";
    public static final String FB_NATIVEM = "fb_nativem";
    public static final String FB_BANNER = "fb_banner";
    public static final String FB_INTERS = "fb_inters";

    /**
     * Result ranges from 0 to 3, adding one each for AdMob, FB and MT; Pangle is not counted here.
     */
    public static int countSupportedNetworks() {
        int activeSourceCount = 0;
        if (isAdmobSupported()) activeSourceCount += 1;
        if (isFbSupported()) activeSourceCount += 1;
        if (isMtSupported()) activeSourceCount += 1;
        return activeSourceCount;
    }

    public static int countFallbackNetworks() {
        int count = 0;
        if (isAdmobSupported()) count += 1;
        if (isFbSupported()) count += 1;
        if (isMtSupported()) count += 1;
        return 1;
    }


    public static int getPriority() {
        return 1;
    }

    public static int getWeight() {
        return 1;
    }

    /**
     * Calls equals on the ad's type, so an Ad whose getType returns null throws
     * NullPointerException here.
     */
    public static boolean isAdmobAd(Ad networkBase) {
        return isAdmobType(networkBase.getType());
    }

    public static boolean isAdmobType(String type) {
        if (type.equals(ADMOB_INTERS) || type.equals(ADMOB_NATIVES) || type.equals(ADMOB_NATIVEM)
                || type.equals(ADMOB_OPEAN) || type.equals(ADMOB_BANNER)) {
            return true;
        }
        return false;
    }

    public static boolean isAdmobRewardType(String type) {
        if (type.equals(ADMOB_RDINTERS)) {
            return true;
        }
        return false;
    }

    /**
     * Short-circuits left to right, so isAdmobSupported always runs and logs first, and the later
     * checks run only when the earlier ones return false.
     */
    public static boolean isAnySupported() {
        return isAdmobSupported() || isFbSupported() || isPangleSupported() || isMtSupported();
    }

    /**
     * Both values are read under the same key, the local one from preferences and the threshold
     * from remote config. Example: stored 30 and remote 50 gives 30 < 50, so the result is the
     * negation of admob_close; stored 60 gives false whatever the flag says.
     */
    public static boolean isAdmobSupported() {
        int randomNum = PreferenceHelper.getInt("admob_request_sum");
        long percent = RemoteConfig.getLong("admob_request_sum");
        Logger.print("isSupAdmob " + percent + ":randomNumber" + randomNum);

        // Before RemoteConfig.init the threshold reads 0, so this passes only if the stored value
        // is negative.
        if (randomNum < percent) {
            return !RemoteConfig.getBoolean("admob_close");
        }

        return false;
    }


    /**
     * Returns true while remote config is unavailable, because the flag then reads false.
     */
    public static boolean isFbSupported() {
        return !RemoteConfig.getBoolean("fb_close");
    }


    public static boolean isMtSupported() {
        return !RemoteConfig.getBoolean("mt_close");
    }


    public static boolean isPangleSupported() {
        boolean flag = RemoteConfig.getBoolean("pangle_close");

        String listGp = "JP, KR, TW, ID, TH, VN, MY, PH, SG, KH, SA, AE, TR, IL, KZ, PK, KW, IQ, QA, JO, OM, BH, LB, BY, CA, MX, BR, AR, PE, CO, CL, EG, ZA, MA, AU, NZ";
        String gp = "jp";
        if (!TextUtils.isEmpty(gp)) {
            gp = gp.toUpperCase(); // 转为大写
        } else {
            // 处理 gp 为空字符串或 null 的情况
            gp = "jp";
        }
        listGp.contains(gp);

        return false;
    }



    /**
     * Runs the same comparison as isAdmobSupported but ignores the admob_close flag, so it can be
     * true while AdMob is switched off.
     */
    public static boolean isAdmobRandomHit() {
        int randomNum = PreferenceHelper.getInt("admob_request_sum");
        long percent = RemoteConfig.getLong("admob_request_sum");
        Logger.print("isSupAdmob " + percent + ":randomNumber" + randomNum);

        return randomNum < percent;
    }

}

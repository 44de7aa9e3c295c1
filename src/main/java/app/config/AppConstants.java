/*
 * Holds the shared constants in one final class whose fields are all static: a singleton instance,
 * one changeable item limit, a retry count, millisecond durations and many string keys and values.
 * Every field except MAX_ITEMS is a compile-time constant, so Java copies its value into each
 * class that reads it, and those classes must be recompiled after a change. Durations are in
 * milliseconds; for example, DURATION_12_MIN is 12 × 60 × 1000 = 720000. Some constants repeat
 * others exactly, as DURATION_3_MIN_B does DURATION_3_MIN, so changing only one makes the pair
 * differ.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import markers.Setting;

/**
 * 应用常量类
 */
public final class AppConstants {

    /**
     * INSTANCE is created when the class is initialised. Every field is static, so the instance
     * carries no state of its own, and reads through it reach the same shared values.
     */
    @NotNull
    public static final AppConstants INSTANCE = new AppConstants();

    /**
     * Unlike every other field, this one is not final, so its value is not copied into callers.
     * Each read sees the value last assigned at run time, which starts at 8.
     */
    @Setting
    public static int MAX_ITEMS = 8;

    /**
     * The value 2 is a compile-time constant, so each reader holds its own copy of it.
     */
    public static final int RETRY_LIMIT = 2;
    
    @NotNull
    public static final String ART_START_TIME = "art_start_time";

    @NotNull
    public static final String TAB_CHANGE_SHOW_TIME = "tab_change_show_time";

    @NotNull
    public static final String TAB_CHANGE_TIME = "tab_change_time";

    /**
     * The string value is "tab_change_fbtime", without the underscore the field name suggests. Any
     * comparison against stored strings matches this exact value, not a spelling derived from the
     * name.
     */
    @NotNull
    public static final String TAB_CHANGE_FB_TIME = "tab_change_fbtime";

    @NotNull
    public static final String PLAY_INSHOW_TIME = "play_inshow_time";

    @NotNull
    public static final String PLAY_INSHOW_COUNT = "play_inshow_count";

    @NotNull
    public static final String PLAY_MODUL_COUNT = "play_modul_count";

    @NotNull
    public static final String PLAY_NOW_TIMES = "play_now_times";

    @NotNull
    public static final String PLAY_CREATE_COUNT = "play_create_count";

    /**
     * 成功次数
     */
    @NotNull
    public static final String PLAY_SUCCESS_COUNT = "play_success_count";

    @NotNull
    public static final String PLAY_OUTSHOW_TIME = "play_outshow_time";

    /**
     * 当天点击次数
     */
    @NotNull
    public static final String PLAY_TIMES_TODAY = "play_times_taday";

    /**
     * 广告次数
     */
    @NotNull
    public static final String PLAY_AD_TIMES = "play_adtimes";

    /**
     * Readers see the exact value "rateed", whatever spelling the field name implies.
     */
    @NotNull
    public static final String RATED = "rateed";
    
    /**
     * 12分钟
     */
    public static final int DURATION_12_MIN = 720000;
    
    /**
     * 3分钟
     */
    public static final int DURATION_3_MIN = 180000;
    
    /**
     * 2分钟
     */
    public static final int DURATION_2_MIN = 120000;
    
    /**
     * 15分钟
     */
    public static final int DURATION_15_MIN = 900000;
    
    /**
     * 3分钟
     */
    public static final int DURATION_3_MIN_B = 180000;
    
    /**
     * 70秒
     */
    public static final int DURATION_70_SEC = 70000;
    
    /**
     * 90秒
     */
    public static final int DURATION_90_SEC = 90000;
    
    /**
     * Holds the single word "public" and no other characters.
     */
    @NotNull
    public static final String VISIBILITY_PUBLIC = "public";
    
    @NotNull
    public static final String VIP_TYPE = "vip";
    
    @NotNull
    public static final String VIP_MONTHLY_NOFREE_2 = "vip_monthly_nofree2";
    
    @NotNull
    public static final String VIP_MONTHLY_NOFREE = "vip_monthly_nofree";
    
    @NotNull
    public static final String VIP_WEEK_2 = "vip_week2";
    
    @NotNull
    public static final String VIP_WEEK = "vip_week";
    
    @NotNull
    public static final String VIP_LIFETIME_2 = "vip_lifetime2";
    
    /**
     * 已有用户登录的错误信息
     */
    @NotNull
    public static final String ALREADY_SIGNED_IN_MESSAGE = "There is already a user signed in.";
    
    @NotNull
    public static final String VIP_LIFETIME = "vip_lifetime";
    
    /**
     * 应用隐私策略URL
     */
    @NotNull
    public static final String PRIVACY_POLICY_URL = "https://app-site.example/privacy";
    
    @NotNull
    public static final String VIP_WEEKLY = "vip_weekly";
    
    /**
     * 创建时间
     */
    @NotNull
    public static final String CREATE_TIME = "create_time";
    
    @NotNull
    public static final String VIP_WEEK_NEW = "vip_week_new";
    
    @NotNull
    public static final String WATCH_NUM = "WatchNum";
    
    @NotNull
    public static final String VIP_YEARLY_NEW = "vip_yearly_new";
    
    /**
     * Random Key
     */
    @NotNull
    public static final String RANDOM_TYPE = "Random";
    
    @NotNull
    public static final String VIP_MONTH_NEW = "vip_month_new";
    
    /**
     * Favourite Key
     */
    @NotNull
    public static final String FAVOURITE_TYPE = "Favourite";
    
    /**
     * This value equals VIP_MONTHLY_NOFREE. Both are string literals, so they are the same
     * interned String, and both == and equals treat them as one value.
     */
    @NotNull
    public static final String VIP_MONTHLY_NOFREE_KEY = "vip_monthly_nofree";
    
    /**
     * Category Type
     */
    @NotNull
    public static final String CATEGORY_TYPE = "Category";
    
    /**
     * Appending "_old" to the VIP_MONTHLY_NOFREE value keeps this key distinct from that pair.
     */
    @NotNull
    public static final String VIP_MONTHLY_NOFREE_OLD = "vip_monthly_nofree_old";
    
    @NotNull
    public static final String ADAPTER_AD = "adapterad";
    
    /**
     * This value repeats VIP_WEEK. Like the other *_KEY fields below, it matches its counterpart
     * character for character, so a change to either must be copied to the other.
     */
    @NotNull
    public static final String VIP_WEEK_KEY = "vip_week";
    
    /**
     * Json后缀
     */
    @NotNull
    public static final String JSON_EXTENSION = ".json";
    
    @NotNull
    public static final String VIP_LIFETIME_KEY = "vip_lifetime";
    
    /**
     * Png后缀
     */
    @NotNull
    public static final String PNG_EXTENSION = ".png";
    
    @NotNull
    public static final String VIP_WEEKLY_KEY = "vip_weekly";
    
    /**
     * 文本转图片
     */
    @NotNull
    public static final String TXT2IMG = "txt2img";
    
    @NotNull
    public static final String VIP_WEEK_NEW_KEY = "vip_week_new";
    
    /**
     * 图片转图片
     */
    @NotNull
    public static final String IMG2IMG = "img2img";
    
    @NotNull
    public static final String VIP_YEARLY_NEW_KEY = "vip_yearly_new";
    
    @NotNull
    public static final String IMG_ACC = "imgACC";
    
    @NotNull
    public static final String VIP_MONTH_NEW_KEY = "vip_month_new";
    
    @NotNull
    public static final String IMG_THUMB = "imgTHU";
    
    /**
     * 购买VIP
     */
    @NotNull
    public static final String BOUGHT_VIP = "buyed_vip";
    
    @NotNull
    public static final String WATERMARK_CLOSED = "water_close";
    
    /**
     * vip内购
     */
    @NotNull
    public static final String VIP_INAPP = "vip_inapp";
    
    /**
     * vip内购token
     */
    @NotNull
    public static final String VIP_INAPP_TOKEN = "vip_inapp_token";
    
    /**
     * 分数
     */
    @NotNull
    public static final String SCORE = "score";
    
    /**
     * vip订阅
     */
    @NotNull
    public static final String VIP_SUBS = "vip_subs";
    
    /**
     * 新用户
     */
    @NotNull
    public static final String NEW_USER = "newuser";
    
    /**
     * vip订阅token
     */
    @NotNull
    public static final String VIP_SUBS_TOKEN = "vip_subs_token";
    
    /**
     * 首次打开
     */
    @NotNull
    public static final String FIRST_OPEN = "FIRST_OPEN";
    
    /**
     * vip测试
     */
    @NotNull
    public static final String VIP_TEST = "vip_test";
    
    /**
     * 首次打开时间
     */
    @NotNull
    public static final String FIRST_OPEN_TIME = "FIRST_OPEN_TIME";
    
    /**
     * vip状态
     */
    @NotNull
    public static final String VIP_STATUS = "vip_statues";
    
    /**
     * 前往vip
     */
    @NotNull
    public static final String GO_VIP = "GO_VIP";
    
    /**
     * vip token
     */
    @NotNull
    public static final String VIP_TOKEN = "vip_token";
    
    /**
     * 上次打开时间
     */
    @NotNull
    public static final String LAST_OPEN_TIME = "last_open_time";
    
    /**
     * A separate key from ART_START_TIME, even though both begin with "art_".
     */
    @NotNull
    public static final String ART_SPLASH_TIME = "art_splash_time";
    
    /**
     * This value differs from ART_SPLASH_TIME only by a trailing "1", so the two are separate keys
     * and never match each other.
     */
    @NotNull
    public static final String ART_SPLASH_TIME_1 = "art_splash_time1";
}

/*
 * Maps symbolic names to fixed int identifiers, grouped into one static nested class per kind
 * (anim, attr, color, dimen, drawable, id, layout, menu, mipmap, navigation, raw, string, style,
 * xml), so code can write R2.layout.activity_home instead of a bare number. There is no behaviour,
 * shared state or call order here. Every member of every group is a public static final int with a
 * literal initializer, so each is a compile-time constant that the Java compiler copies into any
 * class reading it, and a changed value reaches those classes only when they are recompiled as
 * well. Within each group the values share their upper 16 bits, and those bits differ from group
 * to group.
 */
package app.config;

/**
 * Holder for the groups only. It is final so it cannot be subclassed, and it declares no
 * constructor, so Java gives it an implicit public no-argument one even though every member is
 * static and no instance is ever needed to reach them. Because the constants are compile-time
 * constants, they can serve as case labels in a switch over an int. Two labels in one switch must
 * differ, which holds across groups because the upper 16 bits differ, for example 0x7f06 for color
 * against 0x7f08 for drawable.
 */
public final class R2 {

    /**
     * The two animation values, 0x7f010025 and 0x7f010026, are consecutive, but the group does not
     * start at 0x0000. So the low half of a value is not a count of the entries listed above it
     * and cannot be derived from a position.
     */
    public static final class anim {
        public static final int item_animation_from_bottom = 0x7f010025;
        public static final int layout_animation_from_bottom = 0x7f010026;
    }

    /**
     * This group runs 0x7f030000 through 0x7f030003, one step per entry in the listed order. A new
     * entry must not reuse any of these four numbers, or two names would yield the same id and a
     * switch naming both as case labels would stop compiling.
     */
    public static final class attr {
        public static final int applyon = 0x7f030000;
        public static final int category = 0x7f030001;
        public static final int duration = 0x7f030002;
        public static final int trend_search = 0x7f030003;
    }

    /**
     * Color ids share the prefix 0x7f06. The name bg here (0x7f060025) also appears in the style
     * group with a different value (0x7f140498). Only the group name in front tells the two apart,
     * and since both are plain int, passing the wrong one still compiles.
     */
    public static final class color {
        public static final int bg = 0x7f060025;
        public static final int clickspan_color = 0x7f060060;
        public static final int color_light_blue = 0x7f06006e;
        public static final int dull_blue = 0x7f0600b1;
        public static final int gray_color = 0x7f0600c3;
        public static final int hard_color = 0x7f0600c5;
        public static final int item_bg = 0x7f0600f9;
        public static final int menu_bottom_text_color = 0x7f06030c;
        public static final int new_text_color = 0x7f060344;
        /**
         * Any reference to this constant must use the name exactly as spelled here, since the name
         * is the only link between a use and this value.
         */
        public static final int selector_text_disabel_enable_color = 0x7f060360;
        public static final int spinner_bg = 0x7f060369;
        public static final int txt_color = 0x7f06038b;
        public static final int white_text_color = 0x7f0603a7;
    }

    /**
     * Dimension ids are listed by name as text, not by the size the name suggests, and their
     * values rise in that same order: 0x60, 0x64, 0x6d, 0x96, 0x1c0, 0x1c1, 0x47e in the low half.
     * So the numbers carry no size information.
     */
    public static final class dimen {
        public static final int def_height = 0x7f070060;
        public static final int design_bottom_navigation_active_text_size = 0x7f070064;
        public static final int design_bottom_navigation_text_size = 0x7f07006d;
        /**
         * dp_10 comes before dp_4 because "dp_1" sorts before "dp_4" as text. dp_4 and dp_40 then
         * sit side by side, at 0x7f0701c0 and 0x7f0701c1, one apart even though their names differ
         * by a factor of ten.
         */
        public static final int dp_10 = 0x7f070096;
        public static final int dp_4 = 0x7f0701c0;
        public static final int dp_40 = 0x7f0701c1;
        public static final int sp_14 = 0x7f07047e;
    }

    /**
     * Drawable ids share the prefix 0x7f08 and, like the other groups, keep their names in text
     * order with rising values. Numeric name suffixes therefore do not line up with numeric value
     * order, as the module_style run below shows.
     */
    public static final class drawable {
        public static final int actionbar_bottom_bg = 0x7f080077;
        public static final int baseline_add_circle_24 = 0x7f08007c;
        public static final int baseline_add_circle_outline_24 = 0x7f08007d;
        public static final int baseline_announcement_24 = 0x7f08007e;
        public static final int baseline_menu_24 = 0x7f08007f;
        public static final int cursor_blue = 0x7f0800a4;
        public static final int custom_text_state_color = 0x7f0800a5;
        public static final int his_bg = 0x7f0800b0;
        public static final int hometop_background = 0x7f0800b1;
        public static final int ic_addpick = 0x7f0800b2;
        public static final int ic_art_title = 0x7f0800b8;
        public static final int ic_art_water = 0x7f0800b9;
        public static final int ic_buy_bg = 0x7f0800bd;
        public static final int ic_delete_red = 0x7f0800cb;
        public static final int ic_group = 0x7f0800d0;
        public static final int ic_max = 0x7f0800dc;
        public static final int ic_pro = 0x7f0800e8;
        public static final int ic_toolbar_bg = 0x7f0800f9;
        /**
         * The six ic_vip_icon entries are consecutive, 0x7f080100 through 0x7f080105. Within this
         * run only, ic_vip_iconN equals ic_vip_icon1 plus N minus 1; for N = 4 that gives
         * 0x7f080100 + 3 = 0x7f080103, which matches its line.
         */
        public static final int ic_vip_icon1 = 0x7f080100;
        public static final int ic_vip_icon2 = 0x7f080101;
        public static final int ic_vip_icon3 = 0x7f080102;
        public static final int ic_vip_icon4 = 0x7f080103;
        public static final int ic_vip_icon5 = 0x7f080104;
        public static final int ic_vip_icon6 = 0x7f080105;
        public static final int ic_xx_black = 0x7f080108;
        public static final int ic_yy_black = 0x7f080109;
        public static final int ic_yy_blue = 0x7f08010a;
        public static final int ic_zuanshi = 0x7f08010b;
        /**
         * module_style10 (0x7f0801ce) sorts before module_style2 (0x7f0801cf). Stepping by one
         * from module_style2 reaches module_style3 at 0x7f0801d0, but stepping by one from
         * module_style9 at 0x7f0801d6 gives 0x7f0801d7, not module_style10. Code walking this run
         * numerically from 2 to 10 cannot use a fixed step past 9.
         */
        public static final int module_style10 = 0x7f0801ce;
        public static final int module_style2 = 0x7f0801cf;
        public static final int module_style3 = 0x7f0801d0;
        public static final int module_style4 = 0x7f0801d1;
        public static final int module_style5 = 0x7f0801d2;
        public static final int module_style6 = 0x7f0801d3;
        public static final int module_style7 = 0x7f0801d4;
        public static final int module_style8 = 0x7f0801d5;
        public static final int module_style9 = 0x7f0801d6;
        public static final int pmenu_bottom_background = 0x7f080214;
        /**
         * The four sdm1001 entries run 0x7f08021d to 0x7f080220 with no gap. Here sdm1001_n equals
         * sdm1001_1 plus n minus 1; for n = 3 that is 0x7f08021d + 2 = 0x7f08021f. This relation
         * is only as good as these four literal lines and breaks if any one of them is edited
         * alone.
         */
        public static final int sdm1001_1 = 0x7f08021d;
        public static final int sdm1001_2 = 0x7f08021e;
        public static final int sdm1001_3 = 0x7f08021f;
        public static final int sdm1001_4 = 0x7f080220;
        public static final int selector_item_child = 0x7f080228;
        public static final int selector_react = 0x7f08022e;
        public static final int selector_round = 0x7f08022f;
        public static final int selector_round1 = 0x7f080230;
        public static final int shape_disable_button_6dp_bg = 0x7f080247;
        public static final int shape_radiu8_bg29 = 0x7f080251;
        public static final int shape_radiu_search_1f2b4fff_8dp = 0x7f080252;
        public static final int shape_right_top_float_bg = 0x7f080256;
        public static final int shape_white48_react = 0x7f08025d;
        public static final int shape_white48_react_check = 0x7f08025e;
        public static final int shape_white48_round = 0x7f08025f;
        public static final int shape_white48_round1 = 0x7f080260;
        public static final int shape_white48_round_check = 0x7f080261;
        public static final int shape_white90_react = 0x7f080262;
        public static final int shape_white_button_bg = 0x7f080263;
        public static final int shape_white_round = 0x7f080264;
        public static final int splash_bg = 0x7f080265;
        public static final int thumb_drawable = 0x7f080270;
        public static final int touch_bg = 0x7f080273;
    }

    /**
     * View ids, the largest group, prefix 0x7f09. Values rise with the listed order but leave wide
     * gaps, for example from ly_main_actionbar at 0x7f09018f straight to mobile_navigation at
     * 0x7f090261. An id therefore cannot be worked out from its neighbours and must be read from
     * its own line.
     */
    public static final class id {
        public static final int a2z = 0x7f090013;
        public static final int action_container = 0x7f09003d;
        public static final int action_settings = 0x7f090046;
        /**
         * This view id shares its name with layout.activity_welcome, but the two are separate
         * constants, 0x7f09004b here and 0x7f0c0029 there. Mixing them up compiles because both
         * are int, so the group name is the only thing that keeps them apart.
         */
        public static final int activity_welcome = 0x7f09004b;
        /**
         * adCardView, adMView and adView are three distinct ids at 0x7f09004c, 0x7f09004d and
         * 0x7f09004e. Their similar names do not make them interchangeable.
         */
        public static final int adCardView = 0x7f09004c;
        public static final int adMView = 0x7f09004d;
        public static final int adView = 0x7f09004e;
        public static final int ad_container = 0x7f090050;
        public static final int addIv = 0x7f090055;
        public static final int addIv1 = 0x7f090056;
        public static final int addPic = 0x7f090057;
        public static final int addPic1 = 0x7f090058;
        public static final int android = 0x7f090063;
        /**
         * Same-name pair again: id.app_bar_main is 0x7f090067 while layout.app_bar_main is
         * 0x7f0c0031.
         */
        public static final int app_bar_main = 0x7f090067;
        public static final int apply_tv = 0x7f090068;
        public static final int arrow = 0x7f09006a;
        public static final int auto_change = 0x7f090071;
        public static final int back = 0x7f090073;
        public static final int banner = 0x7f090076;
        public static final int bar = 0x7f090077;
        public static final int both_tv = 0x7f09007e;
        public static final int bottomMenu = 0x7f090080;
        public static final int bottom_ll = 0x7f090081;
        public static final int btnRefresh = 0x7f090089;
        /**
         * btn_down through btn_try form an unbroken run from 0x7f09008a to 0x7f09008f, six values
         * for six names, with btnRefresh just before it at 0x7f090089 because the capital R sorts
         * ahead of the underscore.
         */
        public static final int btn_down = 0x7f09008a;
        public static final int btn_edit = 0x7f09008b;
        public static final int btn_like = 0x7f09008c;
        public static final int btn_rebuild = 0x7f09008d;
        public static final int btn_share = 0x7f09008e;
        public static final int btn_try = 0x7f09008f;
        public static final int cancel = 0x7f090094;
        public static final int cancel_iv = 0x7f090096;
        public static final int cancelview = 0x7f090097;
        public static final int category_tv = 0x7f090098;
        public static final int catll = 0x7f090099;
        public static final int cd_edit = 0x7f09009a;
        public static final int change = 0x7f0900a2;
        public static final int cl_icon = 0x7f0900aa;
        public static final int clean_ll = 0x7f0900ab;
        public static final int connecting_message = 0x7f0900b3;
        public static final int containerView = 0x7f0900b5;
        public static final int ctall = 0x7f0900c1;
        public static final int ctl_home_bar = 0x7f0900c2;
        public static final int current_language = 0x7f0900c3;
        public static final int delete = 0x7f0900cf;
        public static final int desc_error = 0x7f0900d1;
        public static final int dl_crash_drawer = 0x7f0900de;
        public static final int down_tv = 0x7f0900df;
        public static final int drawer_layout = 0x7f0900e6;
        public static final int empty_view = 0x7f0900ee;
        public static final int et_write = 0x7f0900f5;
        public static final int exit = 0x7f0900f6;
        public static final int exitad = 0x7f0900f8;
        public static final int eye_icon = 0x7f0900fb;
        public static final int fivestar_rate_now = 0x7f090109;
        public static final int footerTv = 0x7f09010e;
        public static final int gotry = 0x7f090117;
        public static final int his_fragment = 0x7f090122;
        public static final int history_container = 0x7f090123;
        public static final int history_title = 0x7f090124;
        public static final int home_tv = 0x7f090127;
        public static final int htvcanvas = 0x7f09012a;
        public static final int htvstyle = 0x7f09012b;
        public static final int htvtitle = 0x7f09012c;
        public static final int htvtitle1 = 0x7f09012d;
        public static final int ib_refresh = 0x7f09012e;
        public static final int ic_vip = 0x7f09012f;
        public static final int icon = 0x7f090130;
        public static final int icon_right = 0x7f090134;
        public static final int id_flowlayout = 0x7f090135;
        public static final int imageView = 0x7f09013a;
        public static final int img_back = 0x7f09013d;
        public static final int item_listen_text = 0x7f090148;
        public static final int item_listen_text_right = 0x7f090149;
        public static final int item_try = 0x7f09014b;
        public static final int iv_add = 0x7f09014c;
        public static final int iv_addlogo = 0x7f09014d;
        public static final int iv_addlogo1 = 0x7f09014e;
        public static final int iv_back = 0x7f09014f;
        public static final int iv_blur = 0x7f090150;
        public static final int iv_choose = 0x7f090151;
        public static final int iv_crash_info = 0x7f090152;
        public static final int iv_crash_restart = 0x7f090153;
        public static final int iv_crash_share = 0x7f090154;
        public static final int iv_delete = 0x7f090155;
        public static final int iv_delete1 = 0x7f090156;
        public static final int iv_input_clean = 0x7f090158;
        public static final int iv_line = 0x7f090159;
        public static final int iv_logo = 0x7f09015a;
        public static final int iv_max = 0x7f09015b;
        public static final int iv_media = 0x7f09015c;
        public static final int iv_radom = 0x7f09015d;
        public static final int iv_success = 0x7f09015e;
        public static final int iv_vip = 0x7f09015f;
        public static final int iv_watch = 0x7f090160;
        public static final int iv_why = 0x7f090161;
        public static final int ivlock = 0x7f090162;
        public static final int ivlogo = 0x7f090163;
        public static final int language_icon = 0x7f090167;
        public static final int language_layout = 0x7f090168;
        public static final int lav_splash_lottie = 0x7f090169;
        public static final int layoutError = 0x7f09016b;
        public static final int line_view = 0x7f090171;
        public static final int ll_adu = 0x7f090175;
        public static final int ll_crash_bar = 0x7f090176;
        public static final int ll_crash_info = 0x7f090177;
        public static final int ll_create = 0x7f090178;
        public static final int ll_like = 0x7f090179;
        public static final int ll_loading = 0x7f09017a;
        public static final int ll_radom = 0x7f09017b;
        public static final int ll_try = 0x7f09017c;
        public static final int ll_ui_container = 0x7f09017d;
        public static final int ll_vip = 0x7f09017e;
        public static final int llroot = 0x7f09017f;
        public static final int llroot_right = 0x7f090180;
        /**
         * The four load_more entries occupy 0x7f090183 to 0x7f090186 in a row. loading_progress
         * then resumes at 0x7f090188, so the value after a run is not simply the run's last value
         * plus one.
         */
        public static final int load_more_load_complete_view = 0x7f090183;
        public static final int load_more_load_end_view = 0x7f090184;
        public static final int load_more_load_fail_view = 0x7f090185;
        public static final int load_more_loading_view = 0x7f090186;
        public static final int loading_progress = 0x7f090188;
        public static final int loading_text = 0x7f090189;
        public static final int loadingview = 0x7f09018a;
        public static final int lock_tv = 0x7f09018c;
        public static final int ly_main_actionbar = 0x7f09018f;
        /**
         * id.mobile_navigation (0x7f090261) and navigation.mobile_navigation (0x7f100000) share a
         * simple name. Their values differ in the upper half, 0x7f09 against 0x7f10, so a check on
         * one never matches the other.
         */
        public static final int mobile_navigation = 0x7f090261;
        public static final int model = 0x7f090262;
        public static final int msg = 0x7f09026a;
        public static final int nav_feedback = 0x7f090289;
        public static final int nav_his = 0x7f09028a;
        public static final int nav_home = 0x7f09028b;
        public static final int nav_host_fragment_content_main = 0x7f09028d;
        public static final int nav_like = 0x7f09028e;
        public static final int nav_setting = 0x7f09028f;
        public static final int nav_share = 0x7f090290;
        /**
         * nav_tab1 to nav_tab4 are consecutive, 0x7f090291 to 0x7f090294. For this run, nav_tabK
         * equals nav_tab1 plus K minus 1; K = 3 gives 0x7f090293.
         */
        public static final int nav_tab1 = 0x7f090291;
        public static final int nav_tab2 = 0x7f090292;
        public static final int nav_tab3 = 0x7f090293;
        public static final int nav_tab4 = 0x7f090294;
        public static final int nav_view = 0x7f090295;
        public static final int needIdea = 0x7f09029d;
        public static final int neterror = 0x7f09029e;
        public static final int newuser = 0x7f0902a0;
        public static final int one = 0x7f0902af;
        public static final int parent_view = 0x7f0902bd;
        public static final int pause_check = 0x7f0902c1;
        public static final int planac = 0x7f0902c5;
        public static final int planb = 0x7f0902c6;
        public static final int price = 0x7f0902cb;
        public static final int privacy = 0x7f0902cd;
        public static final int privacy_ll = 0x7f0902ce;
        public static final int progress = 0x7f0902cf;
        public static final int promote_layout = 0x7f0902d2;
        public static final int quit = 0x7f0902d3;
        public static final int radio = 0x7f0902d4;
        public static final int radioitem = 0x7f0902d5;
        /**
         * recyclerView (0x7f0902da) and recycler_view (0x7f0902dc) are two different ids despite
         * near-identical names, with recycler_canvas at 0x7f0902db between them. Using one in
         * place of the other still compiles and yields a different number.
         */
        public static final int recyclerView = 0x7f0902da;
        public static final int recycler_canvas = 0x7f0902db;
        public static final int recycler_view = 0x7f0902dc;
        public static final int refresh_layout = 0x7f0902de;
        public static final int restore = 0x7f0902e0;
        public static final int rl_bottom = 0x7f0902e7;
        public static final int rl_bottom_right = 0x7f0902e8;
        public static final int rl_create = 0x7f0902e9;
        public static final int rl_down = 0x7f0902ea;
        public static final int rl_edit = 0x7f0902eb;
        public static final int rl_pic = 0x7f0902ee;
        public static final int rl_share = 0x7f0902f0;
        public static final int rl_title = 0x7f0902f1;
        public static final int rl_txt = 0x7f0902f2;
        public static final int rl_vip = 0x7f0902f3;
        public static final int rl_watch = 0x7f0902f4;
        public static final int rv_art_list = 0x7f0902fa;
        public static final int searc_edit = 0x7f090305;
        public static final int sort_cancel = 0x7f090334;
        public static final int sort_choices = 0x7f090335;
        public static final int sort_yes = 0x7f090336;
        public static final int style = 0x7f09034e;
        public static final int system_default = 0x7f090352;
        public static final int tabs = 0x7f090354;
        public static final int tabtext = 0x7f090355;
        public static final int tabtext1 = 0x7f090356;
        public static final int tb_home_title = 0x7f090364;
        public static final int terms = 0x7f090365;
        public static final int textError = 0x7f090369;
        public static final int text_mail_us = 0x7f090372;
        public static final int theme_ll = 0x7f090379;
        public static final int theme_tx = 0x7f09037a;
        public static final int time_tv = 0x7f09037c;
        /**
         * title and title1 to title5 run without a gap from 0x7f09037d to 0x7f090382, so titleN
         * equals title plus N for N from 1 to 5; N = 5 gives 0x7f09037d + 5 = 0x7f090382.
         */
        public static final int title = 0x7f09037d;
        public static final int title1 = 0x7f09037e;
        public static final int title2 = 0x7f09037f;
        public static final int title3 = 0x7f090380;
        public static final int title4 = 0x7f090381;
        public static final int title5 = 0x7f090382;
        public static final int title_language = 0x7f090384;
        public static final int titlebg = 0x7f090386;
        public static final int toolbar = 0x7f090388;
        public static final int toolbar_top = 0x7f090389;
        public static final int top = 0x7f09038a;
        public static final int top_view = 0x7f09038d;
        public static final int tv_content = 0x7f09039b;
        public static final int tv_crash_info = 0x7f09039c;
        public static final int tv_crash_message = 0x7f09039d;
        public static final int tv_crash_title = 0x7f09039e;
        public static final int tv_down = 0x7f09039f;
        public static final int tv_edit = 0x7f0903a0;
        public static final int tv_hint = 0x7f0903a1;
        public static final int tv_home_hint = 0x7f0903a2;
        public static final int tv_message_message = 0x7f0903a3;
        public static final int tv_need = 0x7f0903a4;
        public static final int tv_nsfw = 0x7f0903a5;
        public static final int tv_num = 0x7f0903a6;
        public static final int tv_price = 0x7f0903a7;
        public static final int tv_price1 = 0x7f0903a8;
        public static final int tv_prompt = 0x7f0903a9;
        public static final int tv_prompt_right = 0x7f0903aa;
        public static final int tv_promt = 0x7f0903ab;
        public static final int tv_read = 0x7f0903ac;
        public static final int tv_refresh = 0x7f0903ad;
        public static final int tv_sale = 0x7f0903ae;
        public static final int tv_sfw = 0x7f0903af;
        public static final int tv_share = 0x7f0903b0;
        public static final int tv_theme = 0x7f0903b1;
        public static final int tv_time = 0x7f0903b2;
        public static final int tv_tip = 0x7f0903b4;
        public static final int tv_title = 0x7f0903b5;
        public static final int tv_type = 0x7f0903b6;
        public static final int tv_ui_cancel = 0x7f0903b7;
        public static final int tv_ui_confirm = 0x7f0903b8;
        public static final int tv_ui_title = 0x7f0903b9;
        public static final int tv_unit = 0x7f0903ba;
        public static final int tv_watch = 0x7f0903bb;
        public static final int tv_watch1 = 0x7f0903bc;
        public static final int tvtitle = 0x7f0903bd;
        public static final int two = 0x7f0903be;
        public static final int version_ll = 0x7f0903c4;
        public static final int version_tv = 0x7f0903c5;
        public static final int videoView = 0x7f0903c7;
        public static final int view_search = 0x7f0903d0;
        public static final int view_vip = 0x7f0903d5;
        public static final int vip_btn = 0x7f0903d6;
        public static final int vp_home_pager = 0x7f0903d9;
        public static final int wallsRecycler = 0x7f0903da;
        public static final int walls_num = 0x7f0903db;
        public static final int walls_num_tx = 0x7f0903dc;
        public static final int water = 0x7f0903dd;
        /**
         * This is the last entry of the id group and holds its highest value, 0x7f0903e4, while
         * a2z at the top holds its lowest, 0x7f090013.
         */
        public static final int z2a = 0x7f0903e4;
    }

    /**
     * Layout ids, prefix 0x7f0c. Names that share a stem and differ by a digit, such as
     * item_goods, item_goods1 and item_goods2 at 0x7f0c006c to 0x7f0c006e, are unrelated constants
     * apart from their adjacent values.
     */
    public static final class layout {
        public static final int activity_buy = 0x7f0c001c;
        public static final int activity_category = 0x7f0c001d;
        public static final int activity_create = 0x7f0c001e;
        public static final int activity_createpreview = 0x7f0c001f;
        public static final int activity_his = 0x7f0c0020;
        public static final int activity_home = 0x7f0c0021;
        public static final int activity_image = 0x7f0c0022;
        public static final int activity_preview = 0x7f0c0024;
        public static final int activity_search = 0x7f0c0025;
        public static final int activity_setting = 0x7f0c0026;
        public static final int activity_terms = 0x7f0c0027;
        public static final int activity_welcome = 0x7f0c0029;
        public static final int ad_item_view = 0x7f0c002a;
        public static final int ad_mediun_empty_view = 0x7f0c002c;
        public static final int ad_middle_view = 0x7f0c002d;
        /**
         * layout.app_bar_main (0x7f0c0031) is not the view id of the same name (0x7f090067). Both
         * exist side by side and must be picked by group.
         */
        public static final int app_bar_main = 0x7f0c0031;
        public static final int category_item_view = 0x7f0c0037;
        public static final int content_main = 0x7f0c0038;
        public static final int crash_activity = 0x7f0c0039;
        public static final int dialog_exit = 0x7f0c004a;
        public static final int dialog_loading = 0x7f0c004b;
        public static final int dialog_rewarded = 0x7f0c004c;
        public static final int dialog_rewarded1 = 0x7f0c004d;
        public static final int dialog_sigin = 0x7f0c004e;
        public static final int double_item_view = 0x7f0c0050;
        public static final int find_item_view = 0x7f0c0052;
        /**
         * fragment_art1 to fragment_art3 are consecutive, 0x7f0c0053 to 0x7f0c0055, so
         * fragment_artN equals 0x7f0c0052 plus N in this run.
         */
        public static final int fragment_art1 = 0x7f0c0053;
        public static final int fragment_art2 = 0x7f0c0054;
        public static final int fragment_art3 = 0x7f0c0055;
        public static final int his_item_view = 0x7f0c0056;
        public static final int home_activity = 0x7f0c0057;
        public static final int home_drawal = 0x7f0c0058;
        public static final int home_favourite = 0x7f0c0059;
        public static final int home_find = 0x7f0c005a;
        public static final int home_fragment = 0x7f0c005b;
        public static final int home_fragmentb = 0x7f0c005c;
        public static final int home_material = 0x7f0c005d;
        public static final int item_createart = 0x7f0c006a;
        public static final int item_findtype = 0x7f0c006b;
        public static final int item_goods = 0x7f0c006c;
        public static final int item_goods1 = 0x7f0c006d;
        public static final int item_goods2 = 0x7f0c006e;
        public static final int item_group_type = 0x7f0c006f;
        public static final int item_horizontal_type = 0x7f0c0070;
        public static final int item_module_type = 0x7f0c0071;
        public static final int item_pic = 0x7f0c0073;
        public static final int item_setmode = 0x7f0c0074;
        public static final int item_state_layout = 0x7f0c0075;
        public static final int item_write = 0x7f0c0076;
        public static final int layout_title_bar = 0x7f0c007c;
        public static final int layout_tool_bar = 0x7f0c007d;
        public static final int like_fragment = 0x7f0c007e;
        public static final int material_item_view = 0x7f0c008c;
        public static final int material_item_view1 = 0x7f0c008d;
        public static final int message_dialog = 0x7f0c00bc;
        public static final int moudle_item_his = 0x7f0c00bd;
        public static final int myart_main = 0x7f0c00e0;
        public static final int nav_header_main = 0x7f0c00e1;
        public static final int node_footer = 0x7f0c00e2;
        public static final int nsf_dialog = 0x7f0c00e9;
        public static final int pic_item_his = 0x7f0c00ea;
        public static final int pic_item_success = 0x7f0c00eb;
        public static final int popupsetlist_layou = 0x7f0c00ec;
        public static final int refresh_dialog = 0x7f0c00fe;
        public static final int scale_item = 0x7f0c00ff;
        public static final int search_tagitem = 0x7f0c0100;
        public static final int setting_fragment = 0x7f0c0104;
        public static final int spancount_layout = 0x7f0c0105;
        public static final int tab_item = 0x7f0c0108;
        public static final int tab_item_main = 0x7f0c0109;
        public static final int theme_layout = 0x7f0c010a;
        public static final int toolbar_layout = 0x7f0c010c;
        public static final int toolbar_main = 0x7f0c010d;
        public static final int ui_dialog = 0x7f0c010e;
        public static final int useimage_dialog = 0x7f0c0110;
        public static final int view_load_more = 0x7f0c0111;
        public static final int vipchange = 0x7f0c0112;
    }

    /**
     * Menu ids begin at 0x7f0e0000, the bottom of their range, while anim begins at 0x7f010025 and
     * raw at 0x7f120001. The first value of a group cannot be assumed to be zero.
     */
    public static final class menu {
        public static final int activity_main_drawer = 0x7f0e0000;
        public static final int activity_main_drawer1 = 0x7f0e0001;
        public static final int main = 0x7f0e0002;
        public static final int menu_bottom_navigation = 0x7f0e0003;
    }

    /**
     * A single-entry group at 0x7f0f0000, its own prefix keeping it distinct from drawable ids
     * even if the names matched.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
    }

    /**
     * Single-entry group at 0x7f100000. Its one name also appears among the view ids with a
     * different value.
     */
    public static final class navigation {
        public static final int mobile_navigation = 0x7f100000;
    }

    /**
     * Single-entry group whose value is 0x7f120001, not the bottom of its range.
     */
    public static final class raw {
        public static final int loading = 0x7f120001;
    }

    /**
     * String ids, prefix 0x7f13. Each constant is only an int naming a string entry, not the text
     * itself. Names that mention keys, ids or a project hold nothing here but these numbers, and
     * the text behind them is not in this class.
     */
    public static final class string {
        public static final int app_name = 0x7f13002e;
        /**
         * The long name is kept exactly as it stands. Like its neighbours, it stores an int
         * identifier, 0x7f130058, and nothing more.
         */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130058;
        public static final int gcm_defaultSenderId = 0x7f1300a5;
        public static final int google_api_key = 0x7f1300ac;
        public static final int google_app_id = 0x7f1300ad;
        public static final int google_crash_reporting_api_key = 0x7f1300ae;
        public static final int google_storage_bucket = 0x7f1300af;
        public static final int project_id = 0x7f13019c;
    }

    /**
     * Style ids, prefix 0x7f14. bg in this group is 0x7f140498, while the color group's bg is
     * 0x7f060025, so the two never compare equal.
     */
    public static final class style {
        public static final int AppTheme = 0x7f14000d;
        public static final int BottomNavigationViewTextStyle = 0x7f140128;
        public static final int bg = 0x7f140498;
        public static final int empty_img = 0x7f140499;
        /**
         * tweetDate, tweetName and tweetText are consecutive at 0x7f1404a1 to 0x7f1404a3.
         * empty_img sits at 0x7f140499 just before a gap, which again shows that adjacent names
         * need not have adjacent values.
         */
        public static final int tweetDate = 0x7f1404a1;
        public static final int tweetName = 0x7f1404a2;
        public static final int tweetText = 0x7f1404a3;
    }

    /**
     * Two xml ids, 0x7f160001 and 0x7f160004, with the values between them unused here. As in
     * every group, each value comes only from its own initializer, so a new entry cannot be
     * numbered by counting from either one.
     */
    public static final class xml {
        public static final int file_paths = 0x7f160001;
        public static final int network_security_config = 0x7f160004;
    }

}

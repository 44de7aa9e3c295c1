/*
 * Maps each named resource to a fixed int, one public static final field per name, in a nested
 * holder class per kind, so callers write the kind and the name, as in R2.Color.white or
 * R2.Dimen.dp_16. There are no methods, no lookup tables and no mutable state, and no call order
 * is needed. Most fields have a literal initializer, making them compile-time constants that javac
 * copies into calling code. The rest are blank finals filled in by their holder's static
 * initializer, which runs when one of them is first read, and they cannot appear where Java
 * demands a constant expression.
 */
package app.resource;

/** Resource identifiers of the app, grouped by resource type. */
public final class R2 {
  /**
   * Every name in this holder has a literal initializer, so each is a constant that is inlined
   * wherever it is used, and reading one never triggers class initialization. Most names come in
   * in/out pairs whose values differ by exactly one, for example window_top_in 2130772044 and
   * window_top_out 2130772045.
   */
  public static final class Anim {
    /**
     * This pair holds 2130771982 and 2130771983, and dialog_in sits 17 above anima_out. The values
     * in this holder are therefore not one unbroken run, and the id of one group cannot be reached
     * from another group by adding or subtracting one.
     */
    public static final int anima_in = 2130771982;
    public static final int anima_out = 2130771983;
    /**
     * References must use the exact name dialog_iout. A different spelling fails to compile
     * because no other field by that name exists in this holder, so it cannot silently resolve to
     * some other id.
     */
    public static final int dialog_in = 2130772000;
    public static final int dialog_iout = 2130772001;
    /**
     * Each layout_* name is followed by a layout_*_item name holding the next value, for example
     * layout_from_bottom 2130772009 and layout_from_bottom_item 2130772010. Both are plain int, so
     * passing one where the other is expected compiles without complaint and only shows up at run
     * time.
     */
    public static final int layout_fall_down = 2130772007;
    public static final int layout_fall_down_item = 2130772008;
    public static final int layout_from_bottom = 2130772009;
    public static final int layout_from_bottom_item = 2130772010;
    public static final int layout_from_right = 2130772011;
    public static final int layout_from_right_item = 2130772012;
    /**
     * The window_* entries form six in/out pairs with consecutive values from 2130772034 to
     * 2130772045. Reordering these declarations changes nothing, because each value is written
     * beside its name rather than counted from its position.
     */
    public static final int window_bottom_in = 2130772034;
    public static final int window_bottom_out = 2130772035;
    public static final int window_ios_in = 2130772036;
    public static final int window_ios_out = 2130772037;
    public static final int window_left_in = 2130772038;
    public static final int window_left_out = 2130772039;
    public static final int window_right_in = 2130772040;
    public static final int window_right_out = 2130772041;
    public static final int window_scale_in = 2130772042;
    public static final int window_scale_out = 2130772043;
    public static final int window_top_in = 2130772044;
    public static final int window_top_out = 2130772045;
  }

  /**
   * The values in this holder rise in the character-code order of the names, which puts upper-case
   * initials first. WaveVoicebg (2130968576) precedes adbgColor (2130968621) because 'W' is 87 and
   * 'a' is 97. Every field except colorAccentMy is a constant.
   */
  public static final class Attr {
    /**
     * WaveVoicebg and WaveVoicelinebg take the two lowest attribute values, 2130968576 and
     * 2130968577. 'b' sorts before 'l', so the shorter name is numbered first.
     */
    public static final int WaveVoicebg = 2130968576;
    public static final int WaveVoicelinebg = 2130968577;
    public static final int adbgColor = 2130968621;
    public static final int adcontainerColor = 2130968622;
    public static final int add_btn_hint_bg = 2130968624;
    public static final int addbg = 2130968625;
    public static final int addwidget = 2130968626;
    public static final int adsecoundtextcolor = 2130968628;
    public static final int adtextcolor = 2130968629;
    public static final int alarmsemptyicon = 2130968630;
    public static final int bottombarExplore = 2130968758;
    public static final int bottombarFavorite = 2130968759;
    public static final int bottombarHome = 2130968760;
    public static final int bottombarMime = 2130968761;
    public static final int bottombarbg = 2130968762;
    public static final int bottombarcolor = 2130968763;
    public static final int bottomiconcolor = 2130968764;
    public static final int bottommenutextcolor = 2130968765;
    public static final int buttonbgcolor = 2130968795;
    public static final int buttontextcolor = 2130968796;
    /**
     * colorAccentMy has no initializer and gets 2130968873 in the static block below. A blank
     * static final must be assigned there exactly once, so deleting or repeating that assignment
     * stops the class from compiling. It is not a constant expression: case R2.Attr.colorAccentMy
     * does not compile, and reading it initializes Attr first.
     */
    public static final int colorAccentMy;
    /**
     * Attr.colorPlayerBackground (2130968899) and Color.colorPlayerBackground (2131099748) share a
     * simple name but hold different ids, so the holder named in the reference decides which one
     * is meant. Static imports of both would make the bare name ambiguous, and using it would then
     * fail to compile.
     */
    public static final int colorPlayerBackground = 2130968899;
    public static final int colorPlayerShadow = 2130968900;
    /**
     * colorTabUnderline likewise exists in both Attr (2130968915) and Color (2131099756). The two
     * cannot be told apart by type, since both are int.
     */
    public static final int colorTabUnderline = 2130968915;
    public static final int colorVipSubColor = 2130968918;
    public static final int colorVipTitleColor = 2130968919;
    public static final int countryselectbg = 2130968965;
    public static final int edittextcolor = 2130969042;
    public static final int emptyimgsrc = 2130969048;
    public static final int emptysplitcolor = 2130969049;
    public static final int expandicon = 2130969090;
    public static final int favoriteemptyicon = 2130969113;
    public static final int favoriteemptytextcolor = 2130969114;
    public static final int filtermenucolor1 = 2130969116;
    public static final int filtermenucolor2 = 2130969117;
    public static final int filtermenucolor3 = 2130969118;
    public static final int filtermenucolor4 = 2130969119;
    public static final int filtermenucolor5 = 2130969120;
    public static final int filtermenucolor6 = 2130969121;
    public static final int filtermenutextcolor = 2130969122;
    public static final int fivebtn = 2130969126;
    public static final int fivestarbtncolor = 2130969127;
    public static final int genresimage = 2130969181;
    /**
     * grientColorEnd is numbered below grientColorStart (2130969196 against 2130969197) only
     * because 'E' sorts before 'S'. The values say nothing about which end of anything comes
     * first.
     */
    public static final int grientColorEnd = 2130969196;
    public static final int grientColorStart = 2130969197;
    public static final int headerimage = 2130969203;
    public static final int icColor48 = 2130969224;
    public static final int icMore = 2130969225;
    public static final int iconcontainer = 2130969235;
    public static final int iconsInItemBackgroundColor = 2130969237;
    public static final int icright = 2130969238;
    public static final int itemselected = 2130969311;
    public static final int lineColor = 2130969415;
    /**
     * menu1 through menu6 are attribute ids here, 2130969525 to 2130969530. String has six fields
     * with the same names and other values, for example String.menu1 is 2131951907. Because both
     * are int, swapping R2.Attr.menu1 for R2.String.menu1 compiles but names a different resource.
     */
    public static final int menu1 = 2130969525;
    public static final int menu2 = 2130969526;
    public static final int menu3 = 2130969527;
    public static final int menu4 = 2130969528;
    public static final int menu5 = 2130969529;
    public static final int menu6 = 2130969530;
    /**
     * menuBottomBackgroundColor (2130969532) comes after menu6 (2130969530) because '6' sorts
     * before 'B'. The upper-case letters in the menu* names therefore place them after the
     * numbered ones.
     */
    public static final int menuBottomBackgroundColor = 2130969532;
    public static final int menuBottomTextColorDefault = 2130969533;
    public static final int menuBottomTextColorSelected = 2130969534;
    public static final int menuTextColorDefault = 2130969536;
    public static final int menuTextColorSelected = 2130969537;
    public static final int networkerror = 2130969620;
    public static final int playerbackground = 2130969674;
    public static final int playimgsrc = 2130969675;
    public static final int playmorecancelcolor = 2130969676;
    public static final int playmorelinecolor = 2130969677;
    public static final int playtimetext = 2130969678;
    public static final int proBannerbg = 2130969705;
    public static final int proTextColor = 2130969706;
    public static final int proTextColor1 = 2130969707;
    public static final int progressBgColor = 2130969710;
    public static final int qabackgroundcolor = 2130969713;
    public static final int recentbarbg = 2130969722;
    public static final int recentwindowbg = 2130969723;
    public static final int recordemptyicon = 2130969724;
    public static final int recorditemfast = 2130969725;
    public static final int recorditemicon = 2130969726;
    public static final int recorditemrewind = 2130969727;
    public static final int roundset = 2130969740;
    /**
     * roundshare also exists in Color, as 2131100504. The holder in the reference selects the
     * resource kind.
     */
    public static final int roundshare = 2130969741;
    public static final int searchBarBackground = 2130969750;
    public static final int searchIconColor = 2130969753;
    public static final int searchTextColor = 2130969755;
    public static final int searchactCancleColor = 2130969757;
    public static final int searchactIcon = 2130969758;
    public static final int searchactbgColor = 2130969759;
    public static final int searchacterrorColor = 2130969760;
    public static final int searchbgColor = 2130969761;
    public static final int searchitembackground = 2130969762;
    public static final int selectcolor = 2130969771;
    public static final int settingiconcolor = 2130969774;
    public static final int settinglinecolor = 2130969775;
    public static final int settitlecolor = 2130969776;
    public static final int smalliconcolor = 2130969814;
    public static final int smallplayerlineColor = 2130969815;
    public static final int statebackground = 2130969849;
    public static final int stateimage = 2130969850;
    public static final int subtitleColor = 2130969864;
    public static final int swipeDeleteBackgroundColor = 2130969876;
    public static final int swipeDeleteIconColor = 2130969877;
    public static final int switchcolor = 2130969887;
    public static final int switchoffcolor = 2130969888;
    public static final int textColor = 2130969961;
    public static final int titleColorai = 2130970002;
    public static final int toolbarColor = 2130970016;
    public static final int toolbarSearchIc = 2130970019;
    public static final int toptabselectchoosebg = 2130970027;
    public static final int toptabselecttextcolor = 2130970028;
    /**
     * The plain name toptabselecttextcolor (2130970028) is numbered before toptabselecttextcolor1
     * (2130970029), because a name that is a prefix of another sorts first.
     */
    public static final int toptabselecttextcolor1 = 2130970029;
    public static final int toptabselectunchoosebg = 2130970030;
    public static final int usafilterbg = 2130970061;
    public static final int vip_restore_color = 2130970071;
    public static final int vip_sku_bottom_color = 2130970072;
    public static final int vip_sku_center_color = 2130970073;
    public static final int vip_sku_lamd_color = 2130970074;
    public static final int vip_sku_top_color = 2130970075;
    public static final int vip_top_subtitle_color = 2130970076;
    public static final int vip_top_title_color = 2130970077;
    public static final int weekbg = 2130970086;
    public static final int weektextcolor = 2130970087;

    /**
     * Instances of Attr carry no state, since every field is static. R2.Attr.name is the normal
     * way to read a value, and creating an object adds nothing.
     */
    public Attr() {}

    static {
      // This is the only assignment in Attr's static initializer, and it runs once, when Attr is
      // initialized. Reading colorAccentMy triggers that; reading any literal-initialized field
      // does not, because those reads are replaced by the value at compile time.
      colorAccentMy = 2130968873;
    }
  }

  /**
   * Six names in this holder are blank finals assigned in the static block at its end: black5,
   * black60, black80, colorAccent, colorPrimary and white. The rest are constants. Values rise in
   * name order, not in the order of the numbers inside the names.
   */
  public static final class Color {
    public static final int ad_titlecolor = 2131099675;
    public static final int ad_titlecolordark = 2131099676;
    public static final int adbgcolor = 2131099677;
    public static final int adbgcolorDark = 2131099678;
    /**
     * black, then black10 through black95 in steps of five, are numbered in name order. So black45
     * is 2131099700, black5 is 2131099701 (set below) and black50 is 2131099702, because the
     * shorter name black5 sorts before black50.
     */
    public static final int black = 2131099692;
    public static final int black10 = 2131099693;
    public static final int black15 = 2131099694;
    public static final int black20 = 2131099695;
    public static final int black25 = 2131099696;
    public static final int black30 = 2131099697;
    public static final int black35 = 2131099698;
    public static final int black40 = 2131099699;
    public static final int black45 = 2131099700;
    /**
     * black5 gets 2131099701 from the static block. Although it looks like its neighbours, it
     * cannot be a switch case label or an annotation argument.
     */
    public static final int black5;
    public static final int black50 = 2131099702;
    public static final int black55 = 2131099703;
    /**
     * black60 is assigned 2131099704 below, the slot between black55 (2131099703) and black65
     * (2131099705).
     */
    public static final int black60;
    public static final int black65 = 2131099705;
    public static final int black70 = 2131099706;
    public static final int black75 = 2131099707;
    /**
     * black80 gets 2131099708 in the static block, between black75 (2131099707) and black85
     * (2131099709).
     */
    public static final int black80;
    public static final int black85 = 2131099709;
    public static final int black90 = 2131099710;
    public static final int black95 = 2131099711;
    /**
     * black_alpha08_04000 (2131099712) follows black95 (2131099711) because '_' (95) sorts after
     * every digit.
     */
    public static final int black_alpha08_04000 = 2131099712;
    public static final int blue = 2131099713;
    public static final int blue66 = 2131099714;
    public static final int blue_9a = 2131099715;
    public static final int bottom_menu_bg = 2131099716;
    public static final int bottom_menu_bgdark = 2131099717;
    public static final int bottom_menu_tintcolor_checked = 2131099718;
    public static final int bottom_menu_tintcolor_checkeddark = 2131099719;
    public static final int bottom_menu_tintcolor_checkeddark1 = 2131099720;
    public static final int bottom_menu_tintcolor_checkeddark16 = 2131099721;
    public static final int bottom_menu_tintcolor_checkeddark24 = 2131099722;
    public static final int bottom_menu_tintcolor_uncheck = 2131099723;
    public static final int bottom_menu_tintcolor_uncheckdark = 2131099724;
    public static final int btn_color = 2131099735;
    /**
     * colorAccent is assigned 2131099745 below, just under colorAccentDark (2131099746) and
     * colorAccentDark1 (2131099747). It is a color id and distinct from the attribute id
     * Attr.colorAccentMy.
     */
    public static final int colorAccent;
    public static final int colorAccentDark = 2131099746;
    public static final int colorAccentDark1 = 2131099747;
    public static final int colorPlayerBackground = 2131099748;
    public static final int colorPlayerBackgroundDark = 2131099749;
    /**
     * colorPrimary (2131099750, assigned below) is followed by colorPrimary12, colorPrimary4,
     * colorPrimary40 and colorPrimary50 at 2131099751 to 2131099754, in that order. '1' sorts
     * before '4' and '4' before '5', so the suffix numbers do not predict the values.
     */
    public static final int colorPrimary;
    public static final int colorPrimary12 = 2131099751;
    public static final int colorPrimary4 = 2131099752;
    public static final int colorPrimary40 = 2131099753;
    public static final int colorPrimary50 = 2131099754;
    public static final int colorPrimaryDark = 2131099755;
    public static final int colorTabUnderline = 2131099756;
    public static final int colorTabUnderlineDark = 2131099757;
    public static final int colore3 = 2131099759;
    public static final int common_accent_color = 2131099760;
    public static final int common_button_disable_color = 2131099761;
    public static final int common_button_pressed_color = 2131099762;
    public static final int common_cancel_text_color = 2131099763;
    public static final int common_confirm_text_color = 2131099764;
    public static final int common_icon_color = 2131099776;
    public static final int common_line_color = 2131099777;
    public static final int common_primary_color = 2131099778;
    public static final int common_primary_dark_color = 2131099779;
    public static final int common_text_color = 2131099780;
    public static final int common_text_hint_color = 2131099781;
    public static final int common_window_background_color = 2131099782;
    /**
     * The gnt_ colors share a prefix and so occupy one run, 2131099830 to 2131099840.
     * gnt_test_background_color and gnt_test_background_color_2 are separate ids, 2131099838 and
     * 2131099839.
     */
    public static final int gnt_ad_green = 2131099830;
    public static final int gnt_bg = 2131099831;
    public static final int gnt_black = 2131099832;
    public static final int gnt_blue = 2131099833;
    public static final int gnt_gray = 2131099834;
    public static final int gnt_green = 2131099835;
    public static final int gnt_outline = 2131099836;
    public static final int gnt_red = 2131099837;
    public static final int gnt_test_background_color = 2131099838;
    public static final int gnt_test_background_color_2 = 2131099839;
    public static final int gnt_white = 2131099840;
    public static final int gold = 2131099841;
    public static final int gray = 2131099842;
    public static final int green = 2131099844;
    /**
     * Between green (2131099844) and orange (2131100487) the values jump by 643. A loop over the
     * numeric range between two ids of this holder would pass through values that no field here
     * names.
     */
    public static final int orange = 2131100487;
    public static final int panda = 2131100488;
    public static final int pink = 2131100489;
    public static final int progress_bar_hint = 2131100499;
    public static final int purple = 2131100500;
    public static final int red = 2131100501;
    public static final int roundshare = 2131100504;
    public static final int searchcancelcolor = 2131100505;
    public static final int selector_nav = 2131100510;
    public static final int selector_text1 = 2131100511;
    public static final int selector_text_disabel_enable_color = 2131100512;
    public static final int settingcolor = 2131100513;
    public static final int settingcolordark = 2131100514;
    public static final int shape1 = 2131100515;
    public static final int shape2 = 2131100516;
    public static final int shape3 = 2131100517;
    public static final int shapecenter = 2131100518;
    public static final int shapereact = 2131100519;
    public static final int slidebarcolordark = 2131100520;
    public static final int subtitlecolorDark = 2131100522;
    public static final int tab_text_color = 2131100529;
    public static final int tablike_text_color = 2131100530;
    public static final int textColorPrimary = 2131100531;
    public static final int text_color1 = 2131100539;
    public static final int text_color2 = 2131100540;
    public static final int text_color3 = 2131100541;
    public static final int text_color4 = 2131100542;
    public static final int text_color5 = 2131100543;
    public static final int text_de000000 = 2131100544;
    public static final int text_de40000000 = 2131100545;
    public static final int title77 = 2131100546;
    public static final int title85 = 2131100547;
    public static final int titleColor48 = 2131100548;
    public static final int titleColor48dark = 2131100549;
    public static final int titlecolorDark = 2131100550;
    public static final int toast45 = 2131100551;
    public static final int transparent = 2131100554;
    public static final int txtlineendcolors = 2131100556;
    public static final int txtlinestartcolors = 2131100557;
    public static final int vip1 = 2131100558;
    public static final int vip2 = 2131100559;
    public static final int vip3 = 2131100560;
    /**
     * white is assigned 2131100561 below, just under white10 (2131100562). Like black, the whiteNN
     * family is ordered as text, so white5 (2131100571) falls between white45 (2131100570) and
     * white50 (2131100572).
     */
    public static final int white;
    public static final int white10 = 2131100562;
    public static final int white12 = 2131100563;
    public static final int white15 = 2131100564;
    public static final int white20 = 2131100565;
    public static final int white25 = 2131100566;
    public static final int white30 = 2131100567;
    public static final int white35 = 2131100568;
    public static final int white40 = 2131100569;
    public static final int white45 = 2131100570;
    public static final int white5 = 2131100571;
    public static final int white50 = 2131100572;
    public static final int white55 = 2131100573;
    public static final int white60 = 2131100574;
    public static final int white65 = 2131100575;
    public static final int white70 = 2131100576;
    public static final int white75 = 2131100577;
    public static final int white80 = 2131100578;
    public static final int white85 = 2131100579;
    public static final int white90 = 2131100580;
    public static final int white95 = 2131100581;
    /**
     * white_alpha29 (2131100582) comes after white95 (2131100581) because '_' sorts after the
     * digits.
     */
    public static final int white_alpha29 = 2131100582;
    public static final int windowBackground = 2131100584;
    public static final int windowBackgroundDark = 2131100585;
    public static final int windowBackgroundDark1 = 2131100586;
    public static final int yellow = 2131100587;
    public static final int yellow_radom = 2131100588;

    /**
     * A Color object holds nothing of its own, and all values are read through the class.
     */
    public Color() {}

    static {
      // The six blank finals are assigned here in an order unrelated to their declarations. None
      // reads another field, so the order has no effect, but each must be assigned exactly once
      // before the block ends or the class does not compile.
      black60 = 2131099704;
      black5 = 2131099701;
      black80 = 2131099708;
      white = 2131100561;
      colorAccent = 2131099745;
      colorPrimary = 2131099750;
    }
  }

  /**
   * Fields here hold ids, not sizes: dp_16 holds 2131165400, not 16, so using a field directly as
   * a length gives a number above two billion. The digits in a name only distinguish one entry
   * from another. Twelve names are blank finals assigned in the static block at the end, and
   * values rise in name order.
   */
  public static final class Dimen {
    /**
     * The dp_m_ names are declared first but hold the highest dp_ values, 2131165707 to
     * 2131165715, because 'm' sorts after every digit. Declaration order in this file tells
     * nothing about value order.
     */
    public static final int dp_m_1 = 2131165707;
    public static final int dp_m_10 = 2131165708;
    public static final int dp_m_12 = 2131165709;
    public static final int dp_m_2 = 2131165710;
    public static final int dp_m_20 = 2131165711;
    public static final int dp_m_30 = 2131165712;
    public static final int dp_m_5 = 2131165713;
    public static final int dp_m_60 = 2131165714;
    public static final int dp_m_8 = 2131165715;
    /**
     * dp_0_1 and dp_0_5 hold the lowest dp_ values, 2131165331 and 2131165332, since '0' sorts
     * before every other digit.
     */
    public static final int dp_0_1 = 2131165331;
    public static final int dp_0_5 = 2131165332;
    public static final int dp_1 = 2131165333;
    /**
     * dp_1_5 holds 2131165444, one above dp_199 (2131165443) and one below dp_2 (2131165445). '_'
     * (95) sorts after '9' (57), so every dp_1 name continuing with a digit is numbered before it.
     */
    public static final int dp_1_5 = 2131165444;
    /**
     * dp_10 is assigned 2131165334 in the static block, the slot between dp_1 (2131165333) and
     * dp_100 (2131165335). Text order puts dp_100 to dp_109 before dp_11 (2131165345).
     */
    public static final int dp_10;
    public static final int dp_100 = 2131165335;
    public static final int dp_101 = 2131165336;
    public static final int dp_102 = 2131165337;
    public static final int dp_103 = 2131165338;
    public static final int dp_104 = 2131165339;
    public static final int dp_105 = 2131165340;
    public static final int dp_106 = 2131165341;
    public static final int dp_107 = 2131165342;
    public static final int dp_108 = 2131165343;
    public static final int dp_109 = 2131165344;
    public static final int dp_11 = 2131165345;
    public static final int dp_110 = 2131165346;
    public static final int dp_111 = 2131165347;
    public static final int dp_112 = 2131165348;
    public static final int dp_113 = 2131165349;
    public static final int dp_114 = 2131165350;
    public static final int dp_115 = 2131165351;
    public static final int dp_116 = 2131165352;
    public static final int dp_117 = 2131165353;
    public static final int dp_118 = 2131165354;
    public static final int dp_119 = 2131165355;
    /**
     * dp_12 gets 2131165356 below, between dp_119 (2131165355) and dp_120 (2131165357).
     */
    public static final int dp_12;
    public static final int dp_120 = 2131165357;
    public static final int dp_121 = 2131165358;
    public static final int dp_122 = 2131165359;
    public static final int dp_123 = 2131165360;
    public static final int dp_124 = 2131165361;
    public static final int dp_125 = 2131165362;
    public static final int dp_126 = 2131165363;
    public static final int dp_127 = 2131165364;
    public static final int dp_128 = 2131165365;
    public static final int dp_129 = 2131165366;
    public static final int dp_13 = 2131165367;
    public static final int dp_130 = 2131165368;
    public static final int dp_131 = 2131165369;
    public static final int dp_132 = 2131165370;
    public static final int dp_133 = 2131165371;
    public static final int dp_134 = 2131165372;
    public static final int dp_135 = 2131165373;
    public static final int dp_136 = 2131165374;
    public static final int dp_137 = 2131165375;
    public static final int dp_138 = 2131165376;
    public static final int dp_139 = 2131165377;
    public static final int dp_14 = 2131165378;
    public static final int dp_140 = 2131165379;
    public static final int dp_141 = 2131165380;
    public static final int dp_142 = 2131165381;
    public static final int dp_143 = 2131165382;
    public static final int dp_144 = 2131165383;
    public static final int dp_145 = 2131165384;
    public static final int dp_146 = 2131165385;
    public static final int dp_147 = 2131165386;
    public static final int dp_148 = 2131165387;
    public static final int dp_149 = 2131165388;
    /**
     * dp_15 is assigned 2131165389, between dp_149 (2131165388) and dp_150 (2131165390).
     */
    public static final int dp_15;
    public static final int dp_150 = 2131165390;
    public static final int dp_151 = 2131165391;
    public static final int dp_152 = 2131165392;
    public static final int dp_153 = 2131165393;
    public static final int dp_154 = 2131165394;
    public static final int dp_155 = 2131165395;
    public static final int dp_156 = 2131165396;
    public static final int dp_157 = 2131165397;
    public static final int dp_158 = 2131165398;
    public static final int dp_159 = 2131165399;
    /**
     * dp_16 is assigned 2131165400 below, between dp_159 (2131165399) and dp_160 (2131165401). It
     * cannot be used as a case label.
     */
    public static final int dp_16;
    public static final int dp_160 = 2131165401;
    public static final int dp_161 = 2131165402;
    public static final int dp_162 = 2131165403;
    public static final int dp_163 = 2131165404;
    public static final int dp_164 = 2131165405;
    public static final int dp_165 = 2131165406;
    public static final int dp_166 = 2131165407;
    public static final int dp_167 = 2131165408;
    public static final int dp_168 = 2131165409;
    public static final int dp_169 = 2131165410;
    public static final int dp_17 = 2131165411;
    public static final int dp_170 = 2131165412;
    public static final int dp_171 = 2131165413;
    public static final int dp_172 = 2131165414;
    public static final int dp_173 = 2131165415;
    public static final int dp_174 = 2131165416;
    public static final int dp_175 = 2131165417;
    public static final int dp_176 = 2131165418;
    public static final int dp_177 = 2131165419;
    public static final int dp_178 = 2131165420;
    public static final int dp_179 = 2131165421;
    public static final int dp_18 = 2131165422;
    public static final int dp_180 = 2131165423;
    public static final int dp_181 = 2131165424;
    public static final int dp_182 = 2131165425;
    public static final int dp_183 = 2131165426;
    public static final int dp_184 = 2131165427;
    public static final int dp_185 = 2131165428;
    public static final int dp_186 = 2131165429;
    public static final int dp_187 = 2131165430;
    public static final int dp_188 = 2131165431;
    public static final int dp_189 = 2131165432;
    public static final int dp_19 = 2131165433;
    public static final int dp_190 = 2131165434;
    public static final int dp_191 = 2131165435;
    public static final int dp_192 = 2131165436;
    public static final int dp_193 = 2131165437;
    public static final int dp_194 = 2131165438;
    public static final int dp_195 = 2131165439;
    public static final int dp_196 = 2131165440;
    public static final int dp_197 = 2131165441;
    public static final int dp_198 = 2131165442;
    public static final int dp_199 = 2131165443;
    /**
     * dp_2 (2131165445) opens the dp_2 names. dp_20 to dp_299 then fill 2131165446 to 2131165555,
     * before dp_2_5 at 2131165556.
     */
    public static final int dp_2 = 2131165445;
    public static final int dp_20 = 2131165446;
    public static final int dp_200 = 2131165447;
    public static final int dp_201 = 2131165448;
    public static final int dp_202 = 2131165449;
    public static final int dp_203 = 2131165450;
    public static final int dp_204 = 2131165451;
    public static final int dp_205 = 2131165452;
    public static final int dp_206 = 2131165453;
    public static final int dp_207 = 2131165454;
    public static final int dp_208 = 2131165455;
    public static final int dp_209 = 2131165456;
    public static final int dp_21 = 2131165457;
    public static final int dp_210 = 2131165458;
    public static final int dp_211 = 2131165459;
    public static final int dp_212 = 2131165460;
    public static final int dp_213 = 2131165461;
    public static final int dp_214 = 2131165462;
    public static final int dp_215 = 2131165463;
    public static final int dp_216 = 2131165464;
    public static final int dp_217 = 2131165465;
    public static final int dp_218 = 2131165466;
    public static final int dp_219 = 2131165467;
    public static final int dp_22 = 2131165468;
    public static final int dp_220 = 2131165469;
    public static final int dp_221 = 2131165470;
    public static final int dp_222 = 2131165471;
    public static final int dp_223 = 2131165472;
    public static final int dp_224 = 2131165473;
    public static final int dp_225 = 2131165474;
    public static final int dp_226 = 2131165475;
    public static final int dp_227 = 2131165476;
    public static final int dp_228 = 2131165477;
    public static final int dp_229 = 2131165478;
    public static final int dp_23 = 2131165479;
    public static final int dp_230 = 2131165480;
    public static final int dp_231 = 2131165481;
    public static final int dp_232 = 2131165482;
    public static final int dp_233 = 2131165483;
    public static final int dp_234 = 2131165484;
    public static final int dp_235 = 2131165485;
    public static final int dp_236 = 2131165486;
    public static final int dp_237 = 2131165487;
    public static final int dp_238 = 2131165488;
    public static final int dp_239 = 2131165489;
    public static final int dp_24 = 2131165490;
    public static final int dp_240 = 2131165491;
    public static final int dp_241 = 2131165492;
    public static final int dp_242 = 2131165493;
    public static final int dp_243 = 2131165494;
    public static final int dp_244 = 2131165495;
    public static final int dp_245 = 2131165496;
    public static final int dp_246 = 2131165497;
    public static final int dp_247 = 2131165498;
    public static final int dp_248 = 2131165499;
    public static final int dp_249 = 2131165500;
    public static final int dp_25 = 2131165501;
    public static final int dp_250 = 2131165502;
    public static final int dp_251 = 2131165503;
    public static final int dp_252 = 2131165504;
    public static final int dp_253 = 2131165505;
    public static final int dp_254 = 2131165506;
    public static final int dp_255 = 2131165507;
    public static final int dp_256 = 2131165508;
    public static final int dp_257 = 2131165509;
    public static final int dp_258 = 2131165510;
    public static final int dp_259 = 2131165511;
    public static final int dp_26 = 2131165512;
    public static final int dp_260 = 2131165513;
    public static final int dp_261 = 2131165514;
    public static final int dp_262 = 2131165515;
    public static final int dp_263 = 2131165516;
    public static final int dp_264 = 2131165517;
    public static final int dp_265 = 2131165518;
    public static final int dp_266 = 2131165519;
    public static final int dp_267 = 2131165520;
    public static final int dp_268 = 2131165521;
    public static final int dp_269 = 2131165522;
    public static final int dp_27 = 2131165523;
    public static final int dp_270 = 2131165524;
    public static final int dp_271 = 2131165525;
    public static final int dp_272 = 2131165526;
    public static final int dp_273 = 2131165527;
    public static final int dp_274 = 2131165528;
    public static final int dp_275 = 2131165529;
    public static final int dp_276 = 2131165530;
    public static final int dp_277 = 2131165531;
    public static final int dp_278 = 2131165532;
    public static final int dp_279 = 2131165533;
    public static final int dp_28 = 2131165534;
    public static final int dp_280 = 2131165535;
    public static final int dp_281 = 2131165536;
    public static final int dp_282 = 2131165537;
    public static final int dp_283 = 2131165538;
    public static final int dp_284 = 2131165539;
    public static final int dp_285 = 2131165540;
    public static final int dp_286 = 2131165541;
    public static final int dp_287 = 2131165542;
    public static final int dp_288 = 2131165543;
    public static final int dp_289 = 2131165544;
    public static final int dp_29 = 2131165545;
    public static final int dp_290 = 2131165546;
    public static final int dp_291 = 2131165547;
    public static final int dp_292 = 2131165548;
    public static final int dp_293 = 2131165549;
    public static final int dp_294 = 2131165550;
    public static final int dp_295 = 2131165551;
    public static final int dp_296 = 2131165552;
    public static final int dp_297 = 2131165553;
    public static final int dp_298 = 2131165554;
    public static final int dp_299 = 2131165555;
    public static final int dp_2_5 = 2131165556;
    public static final int dp_3 = 2131165557;
    public static final int dp_30 = 2131165558;
    public static final int dp_300 = 2131165559;
    public static final int dp_301 = 2131165560;
    public static final int dp_302 = 2131165561;
    public static final int dp_303 = 2131165562;
    public static final int dp_304 = 2131165563;
    public static final int dp_305 = 2131165564;
    public static final int dp_306 = 2131165565;
    public static final int dp_307 = 2131165566;
    public static final int dp_308 = 2131165567;
    public static final int dp_309 = 2131165568;
    public static final int dp_31 = 2131165569;
    public static final int dp_310 = 2131165570;
    public static final int dp_311 = 2131165571;
    public static final int dp_312 = 2131165572;
    public static final int dp_313 = 2131165573;
    public static final int dp_314 = 2131165574;
    public static final int dp_315 = 2131165575;
    public static final int dp_316 = 2131165576;
    public static final int dp_317 = 2131165577;
    public static final int dp_318 = 2131165578;
    public static final int dp_319 = 2131165579;
    public static final int dp_32 = 2131165580;
    public static final int dp_320 = 2131165581;
    public static final int dp_321 = 2131165582;
    public static final int dp_322 = 2131165583;
    public static final int dp_323 = 2131165584;
    public static final int dp_324 = 2131165585;
    public static final int dp_325 = 2131165586;
    public static final int dp_326 = 2131165587;
    public static final int dp_327 = 2131165588;
    public static final int dp_328 = 2131165589;
    public static final int dp_329 = 2131165590;
    public static final int dp_33 = 2131165591;
    public static final int dp_330 = 2131165592;
    public static final int dp_331 = 2131165593;
    public static final int dp_332 = 2131165594;
    public static final int dp_333 = 2131165595;
    public static final int dp_334 = 2131165596;
    public static final int dp_335 = 2131165597;
    public static final int dp_336 = 2131165598;
    public static final int dp_337 = 2131165599;
    public static final int dp_338 = 2131165600;
    public static final int dp_339 = 2131165601;
    public static final int dp_34 = 2131165602;
    public static final int dp_340 = 2131165603;
    public static final int dp_341 = 2131165604;
    public static final int dp_342 = 2131165605;
    public static final int dp_343 = 2131165606;
    public static final int dp_344 = 2131165607;
    public static final int dp_345 = 2131165608;
    public static final int dp_346 = 2131165609;
    public static final int dp_347 = 2131165610;
    public static final int dp_348 = 2131165611;
    public static final int dp_349 = 2131165612;
    public static final int dp_35 = 2131165613;
    public static final int dp_350 = 2131165614;
    public static final int dp_351 = 2131165615;
    public static final int dp_352 = 2131165616;
    public static final int dp_353 = 2131165617;
    public static final int dp_354 = 2131165618;
    public static final int dp_355 = 2131165619;
    public static final int dp_356 = 2131165620;
    public static final int dp_357 = 2131165621;
    public static final int dp_358 = 2131165622;
    public static final int dp_359 = 2131165623;
    public static final int dp_36 = 2131165624;
    public static final int dp_360 = 2131165625;
    /**
     * Past dp_360 the names skip to dp_365 and dp_370, while the values stay consecutive:
     * 2131165625, 2131165626, then dp_37 at 2131165627, then 2131165628. A size with no field,
     * such as dp_361, does not compile when referenced.
     */
    public static final int dp_365 = 2131165626;
    public static final int dp_37 = 2131165627;
    public static final int dp_370 = 2131165628;
    public static final int dp_38 = 2131165629;
    public static final int dp_39 = 2131165630;
    public static final int dp_3_5 = 2131165631;
    /**
     * dp_4 is assigned 2131165632, between dp_3_5 (2131165631) and dp_40 (2131165633).
     */
    public static final int dp_4;
    public static final int dp_40 = 2131165633;
    public static final int dp_400 = 2131165634;
    public static final int dp_41 = 2131165635;
    public static final int dp_410 = 2131165636;
    public static final int dp_42 = 2131165637;
    public static final int dp_422 = 2131165638;
    public static final int dp_43 = 2131165639;
    public static final int dp_44 = 2131165640;
    public static final int dp_45 = 2131165641;
    public static final int dp_46 = 2131165642;
    public static final int dp_47 = 2131165643;
    public static final int dp_472 = 2131165644;
    public static final int dp_48 = 2131165645;
    public static final int dp_49 = 2131165646;
    public static final int dp_4_5 = 2131165647;
    /**
     * dp_5 gets 2131165648 below, between dp_4_5 (2131165647) and dp_50 (2131165649).
     */
    public static final int dp_5;
    public static final int dp_50 = 2131165649;
    public static final int dp_500 = 2131165650;
    public static final int dp_51 = 2131165651;
    public static final int dp_52 = 2131165652;
    public static final int dp_53 = 2131165653;
    public static final int dp_54 = 2131165654;
    public static final int dp_55 = 2131165655;
    /**
     * dp_56 is set to 2131165656 in the static block, between dp_55 and dp_57.
     */
    public static final int dp_56;
    public static final int dp_57 = 2131165657;
    public static final int dp_58 = 2131165658;
    public static final int dp_59 = 2131165659;
    public static final int dp_6 = 2131165660;
    /**
     * dp_60 is set to 2131165661 below, after dp_6 (2131165660) and before dp_600 (2131165662).
     */
    public static final int dp_60;
    public static final int dp_600 = 2131165662;
    public static final int dp_61 = 2131165663;
    public static final int dp_62 = 2131165664;
    public static final int dp_63 = 2131165665;
    public static final int dp_64 = 2131165666;
    public static final int dp_640 = 2131165667;
    public static final int dp_65 = 2131165668;
    public static final int dp_66 = 2131165669;
    public static final int dp_67 = 2131165670;
    public static final int dp_68 = 2131165671;
    public static final int dp_69 = 2131165672;
    public static final int dp_7 = 2131165673;
    public static final int dp_70 = 2131165674;
    public static final int dp_71 = 2131165675;
    public static final int dp_72 = 2131165676;
    public static final int dp_720 = 2131165677;
    public static final int dp_73 = 2131165678;
    public static final int dp_74 = 2131165679;
    public static final int dp_75 = 2131165680;
    public static final int dp_76 = 2131165681;
    public static final int dp_77 = 2131165682;
    public static final int dp_78 = 2131165683;
    public static final int dp_79 = 2131165684;
    public static final int dp_8 = 2131165685;
    /**
     * dp_80 is assigned 2131165686, between dp_8 (2131165685) and dp_81 (2131165687).
     */
    public static final int dp_80;
    public static final int dp_81 = 2131165687;
    public static final int dp_82 = 2131165688;
    public static final int dp_83 = 2131165689;
    public static final int dp_84 = 2131165690;
    public static final int dp_85 = 2131165691;
    public static final int dp_86 = 2131165692;
    public static final int dp_87 = 2131165693;
    public static final int dp_88 = 2131165694;
    public static final int dp_89 = 2131165695;
    public static final int dp_9 = 2131165696;
    public static final int dp_90 = 2131165697;
    public static final int dp_91 = 2131165698;
    public static final int dp_92 = 2131165699;
    public static final int dp_93 = 2131165700;
    public static final int dp_94 = 2131165701;
    public static final int dp_95 = 2131165702;
    public static final int dp_96 = 2131165703;
    public static final int dp_97 = 2131165704;
    public static final int dp_98 = 2131165705;
    public static final int dp_99 = 2131165706;
    /**
     * The gnt_ entries resume at 2131165719 after dp_m_8 at 2131165715, leaving three values that
     * no field here names. They are dimension ids like the rest of this holder.
     */
    public static final int gnt_ad_indicator_bar_height = 2131165719;
    public static final int gnt_ad_indicator_bottom_margin = 2131165720;
    public static final int gnt_ad_indicator_height = 2131165721;
    public static final int gnt_ad_indicator_text_size = 2131165722;
    public static final int gnt_ad_indicator_top_margin = 2131165723;
    public static final int gnt_ad_indicator_width = 2131165724;
    public static final int gnt_default_margin = 2131165725;
    public static final int gnt_media_view_weight = 2131165726;
    public static final int gnt_medium_cta_button_height = 2131165727;
    public static final int gnt_medium_template_bottom_weight = 2131165728;
    public static final int gnt_medium_template_top_weight = 2131165729;
    public static final int gnt_no_margin = 2131165730;
    public static final int gnt_no_size = 2131165731;
    public static final int gnt_small_cta_button_height = 2131165732;
    public static final int gnt_text_row_weight = 2131165733;
    public static final int gnt_text_size_large = 2131165734;
    public static final int gnt_text_size_small = 2131165735;
    /**
     * The sp_ entries start at 2131166330, 595 above gnt_text_size_small (2131165735). sp_10 to
     * sp_25 are consecutive in both name and value, and from sp_28 the names skip while the values
     * keep rising by one.
     */
    public static final int sp_10 = 2131166330;
    public static final int sp_11 = 2131166331;
    /**
     * sp_12 (2131166332), sp_14 (2131166334) and sp_15 (2131166335) are blank finals set in the
     * static block. Their slots sit between constant neighbours such as sp_13 (2131166333).
     */
    public static final int sp_12;
    public static final int sp_13 = 2131166333;
    public static final int sp_14;
    public static final int sp_15;
    public static final int sp_16 = 2131166336;
    public static final int sp_17 = 2131166337;
    public static final int sp_18 = 2131166338;
    public static final int sp_19 = 2131166339;
    public static final int sp_20 = 2131166340;
    public static final int sp_21 = 2131166341;
    public static final int sp_22 = 2131166342;
    public static final int sp_23 = 2131166343;
    public static final int sp_24 = 2131166344;
    public static final int sp_25 = 2131166345;
    public static final int sp_28 = 2131166346;
    public static final int sp_30 = 2131166347;
    public static final int sp_32 = 2131166348;
    public static final int sp_34 = 2131166349;
    public static final int sp_36 = 2131166350;
    public static final int sp_38 = 2131166351;
    public static final int sp_40 = 2131166352;
    public static final int sp_42 = 2131166353;
    public static final int sp_48 = 2131166354;
    /**
     * sp_6 to sp_9 come last, at 2131166355 to 2131166358, because '6' sorts after the '1' to '4'
     * that begin the two-digit names.
     */
    public static final int sp_6 = 2131166355;
    public static final int sp_7 = 2131166356;
    public static final int sp_8 = 2131166357;
    public static final int sp_9 = 2131166358;

    public Dimen() {}

    static {
      // Each of these twelve assignments fills the slot between its name's neighbours, for example
      // dp_56 = 2131165656 between dp_55 and dp_57. Changing a literal-initialized field instead
      // requires recompiling every caller, since callers keep the value that was inlined into
      // them. Values set here are read fresh at run time.
      dp_10 = 2131165334;
      dp_12 = 2131165356;
      dp_15 = 2131165389;
      dp_16 = 2131165400;
      dp_4 = 2131165632;
      dp_5 = 2131165648;
      dp_56 = 2131165656;
      dp_60 = 2131165661;
      dp_80 = 2131165686;
      sp_12 = 2131166332;
      sp_14 = 2131166334;
      sp_15 = 2131166335;
    }
  }

  /**
   * Drawable ids, reached through the holder name Drawable2. The values run from
   * dialog_darkmode_bg (2131230891) to text_underline (2131231343) in name order. Gaps such as
   * 2131231002 to 2131231174 between inspiration and menu_ic_img are not named by any field here.
   */
  public static final class Drawable2 {
    /**
     * dialog_darkmode_bg is assigned 2131230891 below, one under gnt_button_shape (2131230892). It
     * is the lowest value in this holder.
     */
    public static final int dialog_darkmode_bg;
    public static final int gnt_button_shape = 2131230892;
    public static final int gnt_outline_shape = 2131230893;
    public static final int ic_arrow_back_white_24dp = 2131230900;
    public static final int ic_arrow_right_grey = 2131230902;
    public static final int ic_arrow_right_white = 2131230903;
    public static final int ic_art_water1 = 2131230906;
    public static final int ic_auto = 2131230907;
    public static final int ic_baseline_clear_grey_24 = 2131230908;
    public static final int ic_cancel = 2131230916;
    public static final int ic_cancel_delete = 2131230917;
    public static final int ic_cancel_white = 2131230918;
    public static final int ic_close = 2131230921;
    public static final int ic_delete = 2131230922;
    public static final int ic_down = 2131230924;
    public static final int ic_edit = 2131230925;
    public static final int ic_feedback = 2131230926;
    public static final int ic_feedbackwhite = 2131230927;
    public static final int ic_history = 2131230929;
    public static final int ic_historywhite = 2131230930;
    public static final int ic_home = 2131230931;
    public static final int ic_homewhite = 2131230932;
    public static final int ic_launcher = 2131230934;
    public static final int ic_like = 2131230935;
    public static final int ic_lock = 2131230936;
    public static final int ic_media = 2131230941;
    public static final int ic_menushare = 2131230942;
    public static final int ic_menushareblack = 2131230943;
    public static final int ic_more = 2131230944;
    public static final int ic_more_black = 2131230945;
    public static final int ic_more_black1 = 2131230946;
    public static final int ic_morebig = 2131230947;
    public static final int ic_radom = 2131230953;
    public static final int ic_refresh = 2131230954;
    /**
     * Names ending in dark directly follow their partner by one, for example ic_search_grey_svg
     * 2131230956 and ic_search_grey_svgdark 2131230957. Both are independent ids, so choosing
     * between them is up to the caller.
     */
    public static final int ic_search_grey_svg = 2131230956;
    public static final int ic_search_grey_svgdark = 2131230957;
    public static final int ic_search_toolbar_svg = 2131230958;
    public static final int ic_search_toolbar_svgdark = 2131230959;
    public static final int ic_select = 2131230960;
    public static final int ic_select_all_white = 2131230961;
    public static final int ic_select_nor = 2131230962;
    public static final int ic_setting = 2131230963;
    public static final int ic_settingwhite = 2131230964;
    public static final int ic_setwalls24 = 2131230965;
    public static final int ic_setwallswhite24 = 2131230966;
    public static final int ic_share = 2131230967;
    public static final int ic_shareblack = 2131230968;
    public static final int ic_toolbar_set = 2131230970;
    public static final int ic_undown = 2131230971;
    public static final int ic_unlike = 2131230972;
    public static final int ic_unshare = 2131230973;
    public static final int ic_view = 2131230974;
    public static final int ic_vip_bg = 2131230975;
    public static final int ic_vip_logo = 2131230982;
    public static final int ic_why = 2131230983;
    public static final int ico_ad = 2131230988;
    public static final int img_search = 2131230999;
    public static final int img_search_dark = 2131231000;
    public static final int inspiration = 2131231002;
    public static final int menu_ic_img = 2131231174;
    public static final int menu_ic_like = 2131231175;
    public static final int menu_ic_main = 2131231176;
    public static final int menu_ic_txt = 2131231177;
    public static final int menu_ic_unimg = 2131231178;
    public static final int menu_ic_unlike = 2131231179;
    public static final int menu_ic_unmain = 2131231180;
    public static final int menu_ic_untxt = 2131231181;
    public static final int my_checkbox = 2131231234;
    public static final int nonetwork_img_empty = 2131231236;
    public static final int nonetwork_img_emptydark = 2131231237;
    public static final int progress_bar = 2131231254;
    public static final int progress_bar_gradient = 2131231255;
    public static final int round_white_8dp_bg = 2131231259;
    public static final int round_white_8dp_bg_dark = 2131231260;
    public static final int secotr_ic_like = 2131231265;
    /**
     * The selector_*choose names sort as text, so 11 comes before 169, then 34, 43 and 916,
     * holding 2131231266 to 2131231270. The numbers in the names do not order the values.
     */
    public static final int selector_11choose = 2131231266;
    public static final int selector_169choose = 2131231267;
    public static final int selector_34choose = 2131231268;
    public static final int selector_43choose = 2131231269;
    public static final int selector_916choose = 2131231270;
    public static final int selector_down = 2131231271;
    public static final int selector_menu_img = 2131231273;
    public static final int selector_menu_like = 2131231274;
    public static final int selector_menu_main = 2131231275;
    public static final int selector_menu_txt = 2131231276;
    public static final int selector_nav_bg = 2131231277;
    public static final int selector_set = 2131231281;
    public static final int selector_share = 2131231282;
    public static final int selector_tab = 2131231283;
    /**
     * Each shape_NNchose is one below its shape_NNunchose, for example shape_11chose 2131231284
     * and shape_11unchose 2131231285, since 'c' sorts before 'u'.
     */
    public static final int shape_11chose = 2131231284;
    public static final int shape_11unchose = 2131231285;
    public static final int shape_169chose = 2131231286;
    public static final int shape_169unchose = 2131231287;
    public static final int shape_34chose = 2131231288;
    public static final int shape_34unchose = 2131231289;
    public static final int shape_43chose = 2131231290;
    public static final int shape_43unchose = 2131231291;
    public static final int shape_916chose = 2131231292;
    public static final int shape_916unchose = 2131231293;
    public static final int shape_addpic = 2131231294;
    public static final int shape_bottom_menu = 2131231295;
    public static final int shape_btn_gray = 2131231296;
    public static final int shape_btn_normal = 2131231297;
    public static final int shape_buy_bg = 2131231298;
    public static final int shape_choose = 2131231299;
    /**
     * shape_defalut is assigned 2131231300 in the static block, between shape_choose (2131231299)
     * and shape_defalut_black (2131231301). Callers must use the name exactly as written.
     */
    public static final int shape_defalut;
    public static final int shape_defalut_black = 2131231301;
    public static final int shape_defalut_btn = 2131231302;
    public static final int shape_disable_button_6dp_bg = 2131231303;
    public static final int shape_goodc_choose = 2131231304;
    public static final int shape_goodc_unchoose = 2131231305;
    public static final int shape_goods_bg = 2131231306;
    public static final int shape_goods_bg4 = 2131231307;
    public static final int shape_goods_defabg = 2131231308;
    public static final int shape_gradient = 2131231309;
    public static final int shape_input = 2131231310;
    public static final int shape_radiu16 = 2131231311;
    public static final int shape_radiu8 = 2131231312;
    /**
     * shape_radiu_search_8dp (2131231315) precedes shape_radiubl (2131231316) because '_' (95)
     * sorts before 'b' (98).
     */
    public static final int shape_radiu_search_8dp = 2131231315;
    public static final int shape_radiubl;
    public static final int shape_radom = 2131231317;
    public static final int shape_tab = 2131231319;
    public static final int shape_tabchoose = 2131231320;
    public static final int shape_theme_0button_bg = 2131231321;
    public static final int shape_theme_button_bg = 2131231322;
    public static final int shape_theme_cancelbutton_bg = 2131231323;
    public static final int shape_upload_img = 2131231324;
    public static final int shape_white_button_bg = 2131231331;
    public static final int starbtn_bg = 2131231334;
    public static final int switch_ios_thumb = 2131231335;
    public static final int switch_ios_track_off = 2131231336;
    public static final int switch_ios_track_on = 2131231337;
    public static final int switch_ios_track_selector = 2131231338;
    public static final int switch_on = 2131231339;
    public static final int tab_textchoose = 2131231340;
    public static final int tab_textunchoose = 2131231341;
    public static final int text_underline = 2131231343;

    public Drawable2() {}

    static {
      // Three blank finals of Drawable2 are assigned here, once each. Reading any of them
      // initializes Drawable2; reading its other fields does not.
      dialog_darkmode_bg = 2131230891;
      shape_defalut = 2131231300;
      shape_radiubl = 2131231316;
    }
  }

  /**
   * All three view ids here are blank finals, so none is a constant expression. A switch written
   * with case R2.Id.tv_title does not compile, and comparisons with if/else on the int values are
   * needed instead. Reading any of them initializes Id.
   */
  public static final class Id {
    public static final int activity_main_layout;
    public static final int iv_icon;
    public static final int tv_title;

    public Id() {}

    static {
      // The assignments run in reverse of declaration order. That is harmless, since each value is
      // a literal and none reads another field.
      tv_title = 2131297205;
      iv_icon = 2131296599;
      activity_main_layout = 2131296330;
    }
  }

  /**
   * Inside R2, the simple name Integer refers to this nested class, not java.lang.Integer. Code
   * added anywhere in R2 that needs boxing or parsing must write java.lang.Integer in full.
   */
  public static final class Integer {
    /**
     * window_anim_duration is the only entry here and a constant, so its value is inlined at every
     * use. Like every field in this file, it holds an id, 2131361856, not a length of time in any
     * unit.
     */
    public static final int window_anim_duration = 2131361856;

    public Integer() {}
  }

  /**
   * All four layout ids are blank finals, so each read goes through this holder at run time and
   * triggers its initialization the first time.
   */
  public static final class Layout {
    public static final int ad_layout;
    public static final int banner_layout;
    public static final int toast_custom_view;
    public static final int updateapp;

    public Layout() {}

    static {
      // The four assignments follow name order in value: ad_layout 2131492907, banner_layout
      // 2131492914, toast_custom_view 2131493131, updateapp 2131493135.
      ad_layout = 2131492907;
      banner_layout = 2131492914;
      toast_custom_view = 2131493131;
      updateapp = 2131493135;
    }
  }

  /**
   * Within R2, the simple name String means this holder, so any text-typed field or local declared
   * inside R2 must be written java.lang.String. A file that imports R2.String by single-type
   * import gets the same shadowing.
   */
  public static final class String {
    public static final int action_Continue = 2131951643;
    public static final int action_agree = 2131951644;
    public static final int action_cancel = 2131951645;
    public static final int action_cancel1 = 2131951646;
    public static final int action_close = 2131951647;
    public static final int action_countries = 2131951648;
    public static final int action_delete = 2131951649;
    public static final int action_favorite = 2131951650;
    public static final int action_languages = 2131951651;
    public static final int action_ok = 2131951652;
    public static final int action_search = 2131951653;
    public static final int action_share = 2131951654;
    public static final int action_wallpager_columns = 2131951655;
    public static final int add_photo = 2131951656;
    public static final int alert_delete_favorites = 2131951657;
    public static final int alert_delete_his = 2131951658;
    public static final int alert_delete_history = 2131951659;
    public static final int and = 2131951660;
    /**
     * app_name is set to 2131951662 below. The values 2131951661 and 2131951663, between and
     * (2131951660) and apply_on (2131951664), are named by no field here.
     */
    public static final int app_name;
    public static final int apply_on = 2131951664;
    public static final int art_downloading = 2131951665;
    public static final int art_setsuccess = 2131951666;
    public static final int arts_isdowning = 2131951667;
    public static final int auto_change_art = 2131951668;
    public static final int auto_changer = 2131951669;
    public static final int both_screen = 2131951672;
    public static final int cancel = 2131951693;
    public static final int category = 2131951694;
    public static final int choose_ca = 2131951698;
    public static final int choose_fg = 2131951699;
    public static final int cleandata = 2131951700;
    public static final int cleandatadesc = 2131951701;
    public static final int click_again_exit = 2131951703;
    public static final int common_network_hint = 2131951720;
    public static final int common_no_more_data = 2131951721;
    public static final int create = 2131951727;
    public static final int create_agamin = 2131951728;
    public static final int create_buy_vip = 2131951729;
    public static final int create_fail = 2131951730;
    public static final int create_fail_re = 2131951731;
    public static final int create_loading = 2131951732;
    public static final int create_must = 2131951733;
    public static final int create_must1 = 2131951734;
    public static final int dialog_fivestar_later = 2131951736;
    public static final int dialog_fivestar_msg = 2131951737;
    public static final int dialog_fivestar_rate_now = 2131951738;
    public static final int dialog_fivestar_title = 2131951739;
    public static final int discover = 2131951740;
    public static final int do_restore = 2131951741;
    public static final int download_success = 2131951742;
    /**
     * duration and duration1 to duration6 hold consecutive values, 2131951743 to 2131951749. The
     * bare name comes first because it is a prefix of the others.
     */
    public static final int duration = 2131951743;
    public static final int duration1 = 2131951744;
    public static final int duration2 = 2131951745;
    public static final int duration3 = 2131951746;
    public static final int duration4 = 2131951747;
    public static final int duration5 = 2131951748;
    public static final int duration6 = 2131951749;
    public static final int empty_network_error = 2131951767;
    public static final int empty_no_data = 2131951768;
    public static final int exit_action_title = 2131951771;
    public static final int exit_tip = 2131951772;
    public static final int fivestar_message = 2131951780;
    public static final int general_default = 2131951782;
    public static final int goods_desc1 = 2131951783;
    public static final int goods_desc2 = 2131951784;
    public static final int goods_desc3 = 2131951785;
    public static final int goods_desc4 = 2131951786;
    public static final int goods_desc5 = 2131951787;
    public static final int gotry = 2131951792;
    public static final int history = 2131951794;
    public static final int home_screen = 2131951795;
    public static final int hot1 = 2131951796;
    public static final int hot2 = 2131951797;
    public static final int hot3 = 2131951798;
    public static final int hot4 = 2131951799;
    public static final int hot5 = 2131951800;
    public static final int hot6 = 2131951801;
    public static final int hot7 = 2131951802;
    public static final int hot8 = 2131951803;
    /**
     * The http_ strings form one run from 2131951804 to 2131951814. http_response_md5_error
     * precedes http_response_null_body because 'm' sorts before 'n'.
     */
    public static final int http_data_explain_error = 2131951804;
    public static final int http_loading = 2131951805;
    public static final int http_network_error = 2131951806;
    public static final int http_request_cancel = 2131951807;
    public static final int http_response_error = 2131951808;
    public static final int http_response_md5_error = 2131951809;
    public static final int http_response_null_body = 2131951810;
    public static final int http_server_error = 2131951811;
    public static final int http_server_out_time = 2131951812;
    public static final int http_token_error = 2131951813;
    public static final int http_unknown_error = 2131951814;
    public static final int ineed_img = 2131951838;
    public static final int ineed_radom = 2131951839;
    public static final int language_select = 2131951841;
    public static final int lock_screen = 2131951842;
    public static final int menu1 = 2131951907;
    public static final int menu2 = 2131951908;
    public static final int menu3 = 2131951909;
    public static final int menu4 = 2131951910;
    public static final int menu5 = 2131951911;
    public static final int menu6 = 2131951912;
    public static final int module_style1 = 2131951913;
    public static final int module_style2 = 2131951914;
    public static final int module_style3 = 2131951915;
    public static final int module_style4 = 2131951916;
    public static final int module_style5 = 2131951917;
    public static final int module_style6 = 2131951918;
    public static final int module_style7 = 2131951919;
    public static final int module_style8 = 2131951920;
    public static final int module_style_vip = 2131951921;
    public static final int need_radom = 2131951989;
    public static final int network_err = 2131951990;
    public static final int no_internet = 2131951991;
    public static final int no_network = 2131951992;
    public static final int notification = 2131951994;
    public static final int notify_deleted_favorites = 2131951998;
    public static final int notify_deleted_history = 2131951999;
    public static final int notify_starred = 2131952000;
    public static final int notify_unstarred = 2131952001;
    public static final int nsfw = 2131952002;
    /**
     * ordertab10 and ordertab11 come first (2131952010, 2131952011), then ordertab6 to ordertab9
     * (2131952012 to 2131952015), since '1' sorts before '6'. Sorting these fields by value does
     * not follow their suffix numbers.
     */
    public static final int ordertab10 = 2131952010;
    public static final int ordertab11 = 2131952011;
    public static final int ordertab6 = 2131952012;
    public static final int ordertab7 = 2131952013;
    public static final int ordertab8 = 2131952014;
    public static final int ordertab9 = 2131952015;
    public static final int other = 2131952016;
    public static final int pay_failed = 2131952022;
    public static final int pay_successed = 2131952023;
    public static final int policy18 = 2131952024;
    public static final int privacy = 2131952026;
    public static final int privacy_policy = 2131952027;
    public static final int prompt_hint = 2131952029;
    public static final int prompt_hint1 = 2131952030;
    public static final int prompt_title = 2131952031;
    public static final int prompt_title1 = 2131952032;
    public static final int rate_low_toast = 2131952033;
    public static final int reaved_btn = 2131952034;
    public static final int reaved_msg = 2131952035;
    public static final int reaved_msg1 = 2131952036;
    public static final int reaved_msg2 = 2131952037;
    public static final int recent_create = 2131952038;
    public static final int refresh = 2131952039;
    public static final int report_problem = 2131952040;
    public static final int retrieving_tip = 2131952041;
    public static final int search_art_hint = 2131952049;
    public static final int search_arts_no = 2131952050;
    public static final int search_empty_text = 2131952051;
    public static final int see_more = 2131952056;
    public static final int send_email_to_us = 2131952057;
    public static final int set_mode = 2131952058;
    public static final int setdevice = 2131952059;
    public static final int seting = 2131952060;
    public static final int seting_general = 2131952061;
    public static final int settitle = 2131952062;
    public static final int sfw = 2131952063;
    /**
     * share_app, share_content and share_station are blank finals whose values 2131952064,
     * 2131952065 and 2131952066 are assigned below in a different order from their declarations.
     * By value they still follow name order.
     */
    public static final int share_app;
    public static final int share_content;
    public static final int share_station;
    public static final int sleep_timer_apply = 2131952069;
    /**
     * tab1 (2131952072) is followed by tab10 and tab11 before tab2 (2131952075), so the tab number
     * in a name is not the position of its value.
     */
    public static final int tab1 = 2131952072;
    public static final int tab10 = 2131952073;
    public static final int tab11 = 2131952074;
    public static final int tab2 = 2131952075;
    public static final int tab3 = 2131952076;
    public static final int tab4 = 2131952077;
    public static final int tab5 = 2131952078;
    public static final int tab6 = 2131952079;
    public static final int tab7 = 2131952080;
    public static final int tab8 = 2131952081;
    public static final int tab9 = 2131952082;
    public static final int terms = 2131952083;
    public static final int theme = 2131952084;
    public static final int theme_title = 2131952085;
    public static final int theme_title_dark = 2131952086;
    public static final int theme_title_default = 2131952087;
    public static final int theme_title_light = 2131952088;
    public static final int tip = 2131952089;
    public static final int trending_search = 2131952090;
    public static final int try_try = 2131952091;
    public static final int txt_collect = 2131952092;
    public static final int txt_edit = 2131952093;
    public static final int txt_refresh = 2131952094;
    public static final int txt_save = 2131952095;
    public static final int txt_share = 2131952096;
    public static final int unlock = 2131952097;
    public static final int upload_photo = 2131952098;
    public static final int vip_desc = 2131952101;
    public static final int vip_useed = 2131952102;
    public static final int walls_downloading = 2131952103;
    public static final int walls_isdowning = 2131952104;
    public static final int walls_setsuccess = 2131952105;
    public static final int watermark = 2131952106;

    /**
     * Inside R2, new String() calls this constructor and yields a holder object, not an empty
     * piece of text.
     */
    public String() {}

    static {
      // Four assignments, each run once when String is initialized. app_name's value sits 402
      // below share_app's (2131951662 against 2131952064).
      app_name = 2131951662;
      share_content = 2131952065;
      share_station = 2131952066;
      share_app = 2131952064;
    }
  }

  /**
   * Nine names in this holder are blank finals assigned in the static block; the rest are
   * constants. Names joined by underscores, such as MyMaterialTheme_Base_Dark, are separate fields
   * and not nested lookups.
   */
  public static final class Style {
    /**
     * ALineH and ALineV take the two lowest style values, 2132017152 and 2132017153, since 'A'
     * sorts first.
     */
    public static final int ALineH = 2132017152;
    public static final int ALineV = 2132017153;
    /**
     * AppTheme (2132017165) is followed by BaseDialogTheme at 2132017445, a jump of 280 with no
     * field in between.
     */
    public static final int AppTheme = 2132017165;
    public static final int BaseDialogTheme;
    public static final int BottomAnimStyle;
    public static final int BottomDialog;
    public static final int CustomProgressBar_Horizontal = 2132017452;
    public static final int DialogAnimation = 2132017453;
    public static final int DialogTheme = 2132017454;
    public static final int FullScreenTheme = 2132017455;
    public static final int IOSAnimStyle;
    public static final int LeftAnimStyle;
    public static final int MyCheckBox = 2132017481;
    public static final int MyCheckBoxStyle = 2132017482;
    public static final int MyMaterialTheme;
    /**
     * MyMaterialTheme (2132017483) is followed by MyMaterialTheme_Base (2132017484),
     * MyMaterialTheme_Base_Dark (2132017485) and MyMaterialTheme_Dark (2132017486). A shorter name
     * sorts before any name it is a prefix of.
     */
    public static final int MyMaterialTheme_Base = 2132017484;
    public static final int MyMaterialTheme_Base_Dark = 2132017485;
    public static final int MyMaterialTheme_Dark = 2132017486;
    public static final int MyRadioButton = 2132017487;
    public static final int MySwitch = 2132017488;
    public static final int RightAnimStyle;
    public static final int ScaleAnimStyle;
    public static final int SplashTheme = 2132017608;
    public static final int TabLayoutTextStyle = 2132017610;
    public static final int Theme_App_Starting = 2132017731;
    public static final int ToolbarIconColor = 2132017952;
    /**
     * TopAnimStyle is assigned 2132017953 below, between ToolbarIconColor (2132017952) and
     * WelcomeTheme (2132017954).
     */
    public static final int TopAnimStyle;
    public static final int WelcomeTheme = 2132017954;

    public Style() {}

    static {
      // The nine assignments must each happen exactly once. Moving one to a literal initializer
      // keeps its value but turns the field into a constant that callers inline at compile time.
      BaseDialogTheme = 2132017445;
      BottomAnimStyle = 2132017446;
      BottomDialog = 2132017447;
      IOSAnimStyle = 2132017456;
      LeftAnimStyle = 2132017457;
      MyMaterialTheme = 2132017483;
      RightAnimStyle = 2132017536;
      ScaleAnimStyle = 2132017554;
      TopAnimStyle = 2132017953;
    }
  }
}

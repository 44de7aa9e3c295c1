/*
 * Groups fixed integer identifiers into two holder classes: Id for individual views and Layout for
 * a single layout, so other code can use them by name. Every field is a static final int set from
 * a literal, so the compiler copies the value into each class that reads it. A changed value
 * therefore only reaches callers that are recompiled.
 */
package ads.mintegral;

public final class ResourceIds {

    public static final class Id {

        public static final int native_ad_view = 2131296903;
        public static final int native_ad_logo = 2131296902;
        public static final int native_ad_from = 2131296901;
        public static final int native_ad_close = 2131296900;
        public static final int middle = 2131296862;
        public static final int mbmedia = 2131296683;
        public static final int mbiv = 2131296682;
        public static final int headline = 2131296543;
        public static final int cta = 2131296448;
        public static final int content = 2131296438;
        public static final int body = 2131296381;
        public static final int ad_notification_view = 2131296339;
        public static final int ad_icon_image = 2131296338;
        public static final int ad_fb_mediaview = 2131296337;
        public static final int ad_choices_container = 2131296335;
        public static final int rl_right = 2131297007;
        public static final int rl_media = 2131297005;
        public static final int rl_icon = 2131297004;
        public static final int row_two = 2131297016;
        public static final int primary = 2131296972;
        public static final int secondary = 2131297054;
    }

    public static final class Layout {

        public static final int mt_medium_view = 2131493055;
    }
}

/*
 * Re-exports generated Android resource ids under nested classes: Layout for the two admob layouts
 * and Id for view ids. Each field copies the matching R constant when its class initializes, so
 * ResourceIds.Id.headline always equals R.id.headline in the same build.
 */
package ads;

public final class ResourceIds {

    public static final class Layout {

        public static final int admob_medium_view = R.layout.admob_medium_view;
        public static final int admob_small_view = R.layout.admob_small_view;

    }

    public static final class Id {

        public static final int ad_icon_image = R.id.ad_icon_image;
        public static final int ad_notification_view = R.id.ad_notification_view;
        public static final int background = R.id.background;
        public static final int body = R.id.body;
        public static final int content = R.id.content;
        public static final int cta = R.id.cta;
        public static final int headline = R.id.headline;
        public static final int media_view = R.id.media_view;
        public static final int native_ad_view = R.id.native_ad_view;
        public static final int primary = R.id.primary;
        public static final int rl_icon = R.id.rl_icon;
        public static final int rl_media = R.id.rl_media;
        public static final int rl_right = R.id.rl_right;
        public static final int row_two = R.id.row_two;
        public static final int secondary = R.id.secondary;

    }

}

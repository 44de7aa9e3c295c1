/*
 * Holds the image picker's numeric resource identifiers as constants, grouped into nested classes
 * by resource kind: attribute arrays, view ids, attributes, colours, dimensions, drawables,
 * layouts, mipmaps, plurals, strings and styles. Nothing here holds state or needs a call order;
 * other code reads the fields by name. Every field except the Styleable array is a compile-time
 * int constant, so Java copies its value into each class that reads it, and a changed value
 * reaches those classes only after they are recompiled. The one link between nested classes is
 * that Styleable's array repeats six Attr values and its index constants point into that array.
 */
package app.cyralor;

/** Resource ids of the image picker library. */
public final class R2 {

  /**
   * Pairs one attribute array with its position constants: an entry ImagepickerCropImageView_X = n
   * means attribute X sits at slot n of the array.
   */
  public static final class Styleable {
    /**
     * The six values equal, in this order, Attr.imagepicker_cropBorderColor, cropBorderWidth,
     * cropFocusHeight, cropFocusWidth, cropMaskColor and cropStyle, which run from 2130969252 to
     * 2130969257. As an array this field is not a compile-time constant, so readers get its
     * contents at run time rather than a copy made at compile time.
     */
    public static final int[] ImagepickerCropImageView = new int[]{2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257};
    /**
     * Slot 0 holds 2130969252, the same value as Attr.imagepicker_cropBorderColor. The index
     * constants follow the array's order, so reordering the array without renumbering them would
     * pair each name with a neighbouring attribute's value.
     */
    public static final int ImagepickerCropImageView_imagepicker_cropBorderColor = 0;
    public static final int ImagepickerCropImageView_imagepicker_cropBorderWidth = 1;
    /**
     * Height comes before width here because the array is ordered by attribute name, and
     * cropFocusHeight sorts ahead of cropFocusWidth; index 2 holds 2130969254.
     */
    public static final int ImagepickerCropImageView_imagepicker_cropFocusHeight = 2;
    public static final int ImagepickerCropImageView_imagepicker_cropFocusWidth = 3;
    /**
     * Worked case: index 4 picks 2130969256 from the array, which matches
     * Attr.imagepicker_cropMaskColor.
     */
    public static final int ImagepickerCropImageView_imagepicker_cropMaskColor = 4;
    /**
     * Index 5 is the last valid slot because the array holds six entries; a constant of 6 or more
     * would fall outside it.
     */
    public static final int ImagepickerCropImageView_imagepicker_cropStyle = 5;
  }

  /**
   * View ids, named as they appear in layouts. Apart from the last two entries, the list rises in
   * value from 2131296347 to 2131297225.
   */
  public static final class Id {
    public static final int album_cover = 2131296347;
    public static final int album_media_count = 2131296348;
    public static final int album_name = 2131296349;
    public static final int bottom_toolbar = 2131296386;
    public static final int button_apply = 2131296401;
    public static final int button_back = 2131296402;
    public static final int button_preview = 2131296403;
    public static final int check_view = 2131296419;
    public static final int circle = 2131296424;
    public static final int container = 2131296436;
    public static final int empty_view = 2131296494;
    public static final int empty_view_content = 2131296495;
    public static final int gif = 2131296532;
    public static final int hint = 2131296545;
    public static final int image_view = 2131296572;
    public static final int media_thumbnail = 2131296859;
    public static final int original = 2131296944;
    public static final int originalLayout = 2131296945;
    public static final int pager = 2131296951;
    public static final int rectangle = 2131296984;
    public static final int recyclerview = 2131296989;
    public static final int selected_album = 2131297059;
    public static final int size = 2131297066;
    public static final int toolbar = 2131297160;
    public static final int top_toolbar = 2131297164;
    public static final int video_duration = 2131297224;
    public static final int video_play_button = 2131297225;
    /**
     * This entry and the next break the rising order of the list above, with 2131296455 and
     * 2131297013 after 2131297225. Lookups go by name, so the order has no effect on the values.
     */
    public static final int cv_crop_image = 2131296455;
    public static final int root = 2131297013;
  }

  /**
   * Attribute ids, one per themable setting. The six crop entries are the values Styleable's array
   * repeats, so a changed value here needs the same change in that array to keep the two in step.
   */
  public static final class Attr {
    public static final int imagepicker_album_dropdown_count_color = 2130969242;
    public static final int imagepicker_album_dropdown_title_color = 2130969243;
    public static final int imagepicker_album_element_color = 2130969244;
    public static final int imagepicker_album_emptyView = 2130969245;
    public static final int imagepicker_album_emptyView_textColor = 2130969246;
    public static final int imagepicker_album_thumbnail_placeholder = 2130969247;
    public static final int imagepicker_bottomToolbar_apply_textColor = 2130969248;
    public static final int imagepicker_bottomToolbar_bg = 2130969249;
    public static final int imagepicker_bottomToolbar_preview_textColor = 2130969250;
    public static final int imagepicker_capture_textColor = 2130969251;
    /**
     * The six crop attributes run consecutively from 2130969252 to 2130969257, matching
     * Styleable's array slot for slot.
     */
    public static final int imagepicker_cropBorderColor = 2130969252;
    public static final int imagepicker_cropBorderWidth = 2130969253;
    public static final int imagepicker_cropFocusHeight = 2130969254;
    public static final int imagepicker_cropFocusWidth = 2130969255;
    public static final int imagepicker_cropMaskColor = 2130969256;
    public static final int imagepicker_cropStyle = 2130969257;
    public static final int imagepicker_item_checkCircle_backgroundColor = 2130969258;
    public static final int imagepicker_item_checkCircle_borderColor = 2130969259;
    public static final int imagepicker_item_placeholder = 2130969260;
    public static final int imagepicker_listPopupWindowStyle = 2130969261;
    public static final int imagepicker_page_bg = 2130969262;
    public static final int imagepicker_preview_bottomToolbar_apply_textColor = 2130969263;
    public static final int imagepicker_preview_bottomToolbar_back_textColor = 2130969264;
    public static final int imagepicker_toolbar = 2130969265;
  }

  /**
   * Colour ids in two mostly parallel sets that differ by a theme word in the name, with matching
   * suffixes such as _primary and _primary_dark. The same suffix has a different value in each
   * set. Only the second set has check_original_radio_disable, so code that swaps sets by suffix
   * finds no match in the first set for that name.
   */
  public static final class Color {
    public static final int imagepicker_dracula_album_dropdown_count_text = 2131099848;
    public static final int imagepicker_dracula_album_dropdown_thumbnail_placeholder = 2131099849;
    public static final int imagepicker_dracula_album_dropdown_title_text = 2131099850;
    public static final int imagepicker_dracula_album_empty_view = 2131099851;
    public static final int imagepicker_dracula_album_popup_bg = 2131099852;
    public static final int imagepicker_dracula_bottom_toolbar_apply = 2131099853;
    public static final int imagepicker_dracula_bottom_toolbar_apply_text = 2131099854;
    public static final int imagepicker_dracula_bottom_toolbar_apply_text_disable = 2131099855;
    public static final int imagepicker_dracula_bottom_toolbar_bg = 2131099856;
    public static final int imagepicker_dracula_bottom_toolbar_preview = 2131099857;
    public static final int imagepicker_dracula_bottom_toolbar_preview_text = 2131099858;
    public static final int imagepicker_dracula_bottom_toolbar_preview_text_disable = 2131099859;
    public static final int imagepicker_dracula_capture = 2131099860;
    public static final int imagepicker_dracula_item_checkcircle_backgroundcolor = 2131099861;
    public static final int imagepicker_dracula_item_checkcircle_bordercolor = 2131099862;
    public static final int imagepicker_dracula_item_placeholder = 2131099863;
    public static final int imagepicker_dracula_page_bg = 2131099864;
    public static final int imagepicker_dracula_preview_bottom_toolbar_apply = 2131099865;
    public static final int imagepicker_dracula_preview_bottom_toolbar_apply_text = 2131099866;
    public static final int imagepicker_dracula_preview_bottom_toolbar_apply_text_disable = 2131099867;
    public static final int imagepicker_dracula_preview_bottom_toolbar_back_text = 2131099868;
    public static final int imagepicker_dracula_primary = 2131099869;
    public static final int imagepicker_dracula_primary_dark = 2131099870;
    /**
     * These two entries carry no theme word and are listed out of numeric order: 2131099872 comes
     * before 2131099871.
     */
    public static final int imagepicker_preview_bottom_toolbar_bg = 2131099872;
    public static final int imagepicker_preview_bottom_size = 2131099871;
    public static final int imagepicker_zhihu_album_dropdown_count_text = 2131099873;
    public static final int imagepicker_zhihu_album_dropdown_thumbnail_placeholder = 2131099874;
    public static final int imagepicker_zhihu_album_dropdown_title_text = 2131099875;
    public static final int imagepicker_zhihu_album_empty_view = 2131099876;
    public static final int imagepicker_zhihu_album_popup_bg = 2131099877;
    public static final int imagepicker_zhihu_bottom_toolbar_apply = 2131099878;
    public static final int imagepicker_zhihu_bottom_toolbar_apply_text = 2131099879;
    public static final int imagepicker_zhihu_bottom_toolbar_apply_text_disable = 2131099880;
    public static final int imagepicker_zhihu_bottom_toolbar_bg = 2131099881;
    public static final int imagepicker_zhihu_bottom_toolbar_preview = 2131099882;
    public static final int imagepicker_zhihu_bottom_toolbar_preview_text = 2131099883;
    public static final int imagepicker_zhihu_bottom_toolbar_preview_text_disable = 2131099884;
    public static final int imagepicker_zhihu_capture = 2131099885;
    public static final int imagepicker_zhihu_check_original_radio_disable = 2131099886;
    public static final int imagepicker_zhihu_item_checkcircle_backgroundcolor = 2131099887;
    public static final int imagepicker_zhihu_item_checkcircle_bordercolor = 2131099888;
    public static final int imagepicker_zhihu_item_placeholder = 2131099889;
    public static final int imagepicker_zhihu_page_bg = 2131099890;
    public static final int imagepicker_zhihu_preview_bottom_toolbar_apply = 2131099891;
    public static final int imagepicker_zhihu_preview_bottom_toolbar_apply_text = 2131099892;
    public static final int imagepicker_zhihu_preview_bottom_toolbar_apply_text_disable = 2131099893;
    public static final int imagepicker_zhihu_preview_bottom_toolbar_back_text = 2131099894;
    public static final int imagepicker_zhihu_primary = 2131099895;
    public static final int imagepicker_zhihu_primary_dark = 2131099896;
  }

  /**
   * Dimension ids for the album row height and the media grid's expected size, cell size and
   * spacing; each name maps to one fixed value.
   */
  public static final class Dimen {
    public static final int imagepicker_album_item_height = 2131165746;
    public static final int imagepicker_imagerpicker_matisse_grid_expected_size = 2131165747;
    public static final int imagepicker_media_grid_size = 2131165748;
    public static final int imagepicker_media_grid_spacing = 2131165749;
  }

  /**
   * Drawable ids: arrow, check, camera and play icons, one empty-view icon for each theme, and an
   * on/off pair for the preview radio control.
   */
  public static final class Drawable2 {
    public static final int imagepicker_ic_arrow_drop_down_white_24dp = 2131230990;
    public static final int imagepicker_ic_check_white_18dp = 2131230991;
    public static final int imagepicker_ic_empty_dracula = 2131230992;
    public static final int imagepicker_ic_empty_zhihu = 2131230993;
    public static final int imagepicker_ic_gif = 2131230994;
    public static final int imagepicker_ic_photo_camera_white_24dp = 2131230995;
    public static final int imagepicker_ic_play_circle_outline_white_48dp = 2131230996;
    public static final int imagepicker_ic_preview_radio_off = 2131230997;
    public static final int imagepicker_ic_preview_radio_on = 2131230998;
  }

  /**
   * Layout ids, one per screen or list row; each constant names the layout resource that carries
   * the same name.
   */
  public static final class Layout {
    public static final int imagepicker_activity_image_crop = 2131492959;
    public static final int imagepicker_activity_matisse = 2131492960;
    public static final int imagepicker_activity_media_preview = 2131492961;
    public static final int imagepicker_album_list_item = 2131492962;
    public static final int imagepicker_fragment_media_selection = 2131492963;
    public static final int imagepicker_fragment_preview_item = 2131492964;
    public static final int imagepicker_media_grid_content = 2131492965;
    public static final int imagepicker_media_grid_item = 2131492966;
    public static final int imagepicker_photo_capture_item = 2131492967;
  }

  /**
   * Holds a single id, for a left-arrow image.
   */
  public static final class Mipmap {
    public static final int imagepicker_arrow_left_white = 2131689473;
  }

  /**
   * Plurals holds one id whose name also appears in StringRes2 with a different value: 2131820544
   * here and 2131951828 there. Only the enclosing class tells which of the two a reference means.
   */
  public static final class Plurals {
    public static final int imagepicker_error_over_count = 2131820544;
  }

  /**
   * String ids for button labels, error messages, the "all" album name and the capture tile.
   * Several come in pairs with a _default variant, each under its own value.
   */
  public static final class StringRes2 {
    public static final int imagepicker_album_name_all = 2131951816;
    public static final int imagepicker_button_apply = 2131951817;
    public static final int imagepicker_button_apply_default = 2131951818;
    public static final int imagepicker_button_back = 2131951819;
    public static final int imagepicker_button_ok = 2131951820;
    public static final int imagepicker_button_original = 2131951821;
    public static final int imagepicker_button_preview = 2131951822;
    public static final int imagepicker_button_sure = 2131951823;
    public static final int imagepicker_button_sure_default = 2131951824;
    public static final int imagepicker_empty_text = 2131951825;
    public static final int imagepicker_error_file_type = 2131951826;
    public static final int imagepicker_error_no_video_activity = 2131951827;
    public static final int imagepicker_error_over_count = 2131951828;
    public static final int imagepicker_error_over_count_default = 2131951829;
    public static final int imagepicker_error_over_original_count = 2131951830;
    public static final int imagepicker_error_over_original_size = 2131951831;
    public static final int imagepicker_error_over_quality = 2131951832;
    public static final int imagepicker_error_type_conflict = 2131951833;
    public static final int imagepicker_error_under_quality = 2131951834;
    public static final int imagepicker_photo_grid_capture = 2131951835;
  }

  /**
   * Style ids: the whole picker, the popup and the toolbar, each in the two themes that the colour
   * names use. Within each pair the values differ by one: 2132017479 and 2132017480, 2132017503
   * and 2132017504, and 2132017950 and 2132017951.
   */
  public static final class Style {
    public static final int Matisse_Dracula = 2132017479;
    public static final int Matisse_Zhihu = 2132017480;
    public static final int Popup_Dracula = 2132017503;
    public static final int Popup_Zhihu = 2132017504;
    public static final int Toolbar_Dracula = 2132017950;
    public static final int Toolbar_Zhihu = 2132017951;
  }
}

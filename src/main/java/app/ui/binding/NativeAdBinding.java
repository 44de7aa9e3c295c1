/*
 * Binds the views of the mt_medium_view native-ad layout, whose root is a LinearLayout, to typed
 * final fields. inflate creates the layout, optionally adds it to a parent and hands the root to
 * bind. bind looks up every required child by id in a fixed order and builds the binding only when
 * all of them are found. The first missing id is turned into its resource name and thrown as a
 * NullPointerException, and the ids after it are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.widget.MBAdChoice;

import ads.mintegral.ResourceIds.Id;
import ads.mintegral.ResourceIds.Layout;

/**
 * Implements ViewBinding so callers can treat it like any other view binding, with getRoot giving
 * the inflated layout's root.
 */
public final class NativeAdBinding implements ViewBinding {

    /**
     * The same object as rootLayout, because both come from the view passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adChoicesContainer;

    @NonNull
    public final FrameLayout adFbMediaview;

    @NonNull
    public final ImageView adIconImage;

    @NonNull
    public final ImageView adNotificationView;

    @NonNull
    public final TextView body;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatButton cta;

    @NonNull
    public final LinearLayout headline;

    @NonNull
    public final ImageView mbiv;

    @NonNull
    public final MBMediaView mbmedia;

    @NonNull
    public final ConstraintLayout middle;

    @NonNull
    public final MBAdChoice nativeAdClose;

    @NonNull
    public final TextView nativeAdFrom;

    @NonNull
    public final RelativeLayout nativeAdLogo;

    /**
     * Set from a cast of the root rather than from a lookup, so it never takes the missing-view
     * path.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView primary;

    @NonNull
    public final RelativeLayout rlIcon;

    @NonNull
    public final RelativeLayout rlMedia;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final TextView secondary;

    /**
     * The parameter order mirrors both the field order and the argument order in bind. Several
     * parameters share a type, such as the RelativeLayouts and TextViews, so a reordering still
     * compiles but binds the wrong views.
     */
    public NativeAdBinding(
            @NonNull
            LinearLayout rootView, @NonNull
    RelativeLayout adChoicesContainer, @NonNull
    FrameLayout adFbMediaview, @NonNull
    ImageView adIconImage, @NonNull
    ImageView adNotificationView, @NonNull
    TextView body, @NonNull
    ConstraintLayout content, @NonNull
    AppCompatButton cta, @NonNull
    LinearLayout headline, @NonNull
    ImageView mbiv, @NonNull
    MBMediaView mbmedia, @NonNull
    ConstraintLayout middle, @NonNull
    MBAdChoice nativeAdClose, @NonNull
    TextView nativeAdFrom, @NonNull
    RelativeLayout nativeAdLogo, @NonNull
    LinearLayout rootLayout, @NonNull
    TextView primary, @NonNull
    RelativeLayout rlIcon, @NonNull
    RelativeLayout rlMedia, @NonNull
    RelativeLayout rlRight, @NonNull
    LinearLayout rowTwo, @NonNull
    TextView secondary) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adFbMediaview = adFbMediaview;
        this.adIconImage = adIconImage;
        this.adNotificationView = adNotificationView;
        this.body = body;
        this.content = content;
        this.cta = cta;
        this.headline = headline;
        this.mbiv = mbiv;
        this.mbmedia = mbmedia;
        this.middle = middle;
        this.nativeAdClose = nativeAdClose;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdLogo = nativeAdLogo;
        this.rootLayout = rootLayout;
        this.primary = primary;
        this.rlIcon = rlIcon;
        this.rlMedia = rlMedia;
        this.rlRight = rlRight;
        this.rowTwo = rowTwo;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull
                                          LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull
                                          LayoutInflater inflater, @Nullable
                                          ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards, so a caller passing
        // true must also pass a non-null parent.
        View root = inflater.inflate(Layout.mt_medium_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a failed lookup throws when the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Needs a view inflated from mt_medium_view or one with the same ids; the order of the checks
     * decides which missing id is reported.
     */
    @NonNull
    public static NativeAdBinding bind(@NonNull
                                       View rootView) {
        // 任一必需的子视图缺失时跳出，并报告其资源名
        int id;
        // Each step stores the next id before its lookup, so on break the variable still names the
        // view that was not found; leaving the block by a break is the only way to reach the error
        // below.
        missingId:
        {
            id = Id.ad_choices_container;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the declared type, so a view of another class under this id throws
            // ClassCastException instead of taking the missing-view path.
            RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = Id.ad_fb_mediaview;
            FrameLayout adFbMediaview = ViewBindings.findChildViewById(rootView, id);
            if (adFbMediaview == null) {
                break missingId;
            }

            id = Id.ad_icon_image;
            ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
            if (adIconImage == null) {
                break missingId;
            }

            id = Id.ad_notification_view;
            ImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            id = Id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = Id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = Id.cta;
            AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = Id.headline;
            LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = Id.mbiv;
            ImageView mbiv = ViewBindings.findChildViewById(rootView, id);
            if (mbiv == null) {
                break missingId;
            }

            id = Id.mbmedia;
            MBMediaView mbmedia = ViewBindings.findChildViewById(rootView, id);
            if (mbmedia == null) {
                break missingId;
            }

            id = Id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = Id.native_ad_close;
            MBAdChoice nativeAdClose = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdClose == null) {
                break missingId;
            }

            id = Id.native_ad_from;
            TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdFrom == null) {
                break missingId;
            }

            id = Id.native_ad_logo;
            RelativeLayout nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLogo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = Id.primary;
            TextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = Id.rl_icon;
            RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlIcon == null) {
                break missingId;
            }

            id = Id.rl_media;
            RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
            if (rlMedia == null) {
                break missingId;
            }

            id = Id.rl_right;
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = Id.row_two;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = Id.secondary;
            TextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root is passed twice, once as
            // rootView and once as rootLayout.
            return new NativeAdBinding((LinearLayout) rootView, adChoicesContainer, adFbMediaview,
                    adIconImage, adNotificationView, body, content, cta, headline, mbiv, mbmedia,
                    middle, nativeAdClose, nativeAdFrom, nativeAdLogo, rootLayout, primary, rlIcon,
                    rlMedia, rlRight, rowTwo, secondary);
        }
        // For example, if the cta view is absent, id holds Id.cta and the message ends with that
        // id's full resource name; no lookups after cta were attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

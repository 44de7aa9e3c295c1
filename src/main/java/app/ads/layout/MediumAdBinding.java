/*
 * Binds the medium native ad layout admob_medium_view: inflate loads it and hands the root to
 * bind, which looks up each required child by id and builds an instance whose fields are never
 * null. The LinearLayout root serves as both rootView, returned by getRoot, and rootLayout. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a layout edit that drops or renames a view fails at bind time rather than later.
 */
package app.ads.layout;

import ads.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.gms.ads.nativead.MediaView;

public final class MediumAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final ImageView adNotificationView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final LinearLayout headlineLayout;

  /**
   * The Google Mobile Ads MediaView that shows the ad's main image or video.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Not a looked-up child: bind sets this to the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlMedia;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondaryText;

  /**
   * Only stores the references; bind is the path that checks each one before calling this.
   */
  public MediumAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIconImage,
      @NonNull ImageView adNotificationView, @NonNull ConstraintLayout backgroundLayout,
      @NonNull TextView bodyText, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatButton ctaButton, @NonNull LinearLayout headlineLayout,
      @NonNull MediaView mediaView, @NonNull LinearLayout rootLayout, @NonNull TextView primaryText,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlMedia,
      @NonNull RelativeLayout rlRight, @NonNull LinearLayout rowTwo,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.adIconImage = adIconImage;
    this.adNotificationView = adNotificationView;
    this.backgroundLayout = backgroundLayout;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.ctaButton = ctaButton;
    this.headlineLayout = headlineLayout;
    this.mediaView = mediaView;
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.rlIcon = rlIcon;
    this.rlMedia = rlMedia;
    this.rlRight = rlRight;
    this.rowTwo = rowTwo;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied, since no parent
   * generates layout params for it.
   */
  @NonNull
  public static MediumAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(ResourceIds.Layout.admob_medium_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumAdBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; only a full
    // pass returns.
    missingId: {
      id = ResourceIds.Id.ad_icon_image;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.ad_notification_view;
      ImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = ResourceIds.Id.background;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.Id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.cta;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.headline;
      LinearLayout headlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (headlineLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds.Id.primary;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_media;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      id = ResourceIds.Id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = ResourceIds.Id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.Id.secondary;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new MediumAdBinding((LinearLayout) rootView, adIconImage, adNotificationView,
          backgroundLayout, bodyText, contentLayout, ctaButton, headlineLayout, mediaView,
          rootLayout, primaryText, rlIcon, rlMedia, rlRight, rowTwo, secondaryText);
    }
    // getResourceName gives the package:id/entry form of the id, for example ending in id/cta when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

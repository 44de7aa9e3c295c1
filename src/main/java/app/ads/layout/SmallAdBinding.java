/*
 * Binds the small native ad layout admob_small_view the same way as the medium one, with a
 * ConstraintLayout root and no media or notification view. inflate hands the inflated root to
 * bind, which resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; a returned instance therefore has no
 * null fields. primaryLayout is the root itself, the same object as rootView.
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

public final class SmallAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIconImage;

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
   * Not found by id: bind assigns the root ConstraintLayout here, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout primaryLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondaryText;

  /**
   * Stores references unchecked; bind or inflate is the way to get the id checks.
   */
  public SmallAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIconImage,
      @NonNull ConstraintLayout backgroundLayout, @NonNull TextView bodyText,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton ctaButton,
      @NonNull LinearLayout headlineLayout, @NonNull ConstraintLayout primaryLayout,
      @NonNull TextView primaryText, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlRight, @NonNull LinearLayout rowTwo,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.adIconImage = adIconImage;
    this.backgroundLayout = backgroundLayout;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.ctaButton = ctaButton;
    this.headlineLayout = headlineLayout;
    this.primaryLayout = primaryLayout;
    this.primaryText = primaryText;
    this.rlIcon = rlIcon;
    this.rlRight = rlRight;
    this.rowTwo = rowTwo;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes from the XML are dropped, since no parent creates
   * layout params for it.
   */
  @NonNull
  public static SmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params, and the separate
    // addView lets the caller choose whether to attach. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIds.Layout.admob_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception below can name the view that was missing.
    int id;
    // A failed lookup breaks out of this block; falling out of it means a required view was
    // missing.
    missingId: {
      id = ResourceIds.Id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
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

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout primaryLayout = (ConstraintLayout) rootView;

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

      // Reached only when all eleven lookups found their view.
      return new SmallAdBinding((ConstraintLayout) rootView, adIconImage, backgroundLayout,
          bodyText, contentLayout, ctaButton, headlineLayout, primaryLayout, primaryText, rlIcon,
          rlRight, rowTwo, secondaryText);
    }
    // Turns the numeric id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

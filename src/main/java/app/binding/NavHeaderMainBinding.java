/*
 * Binds nav_header_main: a RelativeLayout root with two image views, a ShapeBlurView and a nested
 * RelativeLayout, rl_vip. bind checks imageView, iv_blur, ivlogo and rl_vip in that order. It
 * stops at the first missing one and throws a NullPointerException with its resource name. Both
 * inflate overloads end in bind, so an instance built through them carries all four children.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import art.mg.widget.blurringview.ShapeBlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeBlurView ivBlur;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A RelativeLayout separate from the root, found by its own id.
   */
  @NonNull
  public final RelativeLayout rlVip;

  public NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeBlurView ivBlur, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlVip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBlur = ivBlur;
    this.ivLogo = ivLogo;
    this.rlVip = rlVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      // The view is cast to ShapeBlurView, so a view with this id of another class throws a
      // ClassCastException instead of being reported as missing.
      ShapeBlurView ivBlur = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four lookups succeed.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imageView, ivBlur, ivLogo, rlVip);
    }
    // For example, if iv_blur is missing, id still holds R.id.iv_blur, so the message names
    // iv_blur and neither ivlogo nor rl_vip is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

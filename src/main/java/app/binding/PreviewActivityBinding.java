/*
 * Binds a screen layout, rooted at a linear layout, to ten child views: a text button, an icon
 * container, two images, a nested scroll view, an inner linear layout, a plain view and three text
 * views. bind walks these ids in a fixed order, stores each match and builds the binding only
 * after the last one is found. The first id with no matching child is reported through a
 * NullPointerException carrying its resource name. inflate just produces the root view and
 * delegates to bind.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView rlTxt;

  @NonNull
  public final LinearLayout top;

  /**
   * Declared as a plain View, so any view class with the top_view id passes bind without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTip;

  public PreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTry,
      @NonNull ConstraintLayout clIcon, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull NestedScrollView rlTxt, @NonNull LinearLayout top, @NonNull View topView,
      @NonNull TextView tvPrompt, @NonNull TextView tvTheme, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.clIcon = clIcon;
    this.icon = icon;
    this.ivBack = ivBack;
    this.rlTxt = rlTxt;
    this.top = top;
    this.topView = topView;
    this.tvPrompt = tvPrompt;
    this.tvTheme = tvTheme;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. When attachToParent is true,
    // parent must be non-null because it is attached to by hand below.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_try;
      // The generic lookup casts the found child to the declared type on assignment. A child with
      // this id but of another class throws ClassCastException, not the missing-id exception.
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      // This id constant is read from a library's R class instead of the app's own R. The lookup
      // matches whatever child carries that integer id.
      id = com.youth.banner.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      NestedScrollView rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      // Like icon, this id comes from another library's R class rather than the app's.
      id = com.google.firebase.R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PreviewActivityBinding((LinearLayout) rootView, btnTry, clIcon, icon, ivBack,
          rlTxt, top, topView, tvPrompt, tvTheme, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

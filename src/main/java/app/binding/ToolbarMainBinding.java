/*
 * Binds the main toolbar layout: a Toolbar root with an add icon, a GradientTextView logo, a hint
 * text and a vip icon. inflate builds the tree from R.layout.toolbar_main and bind looks up the
 * four children in the order iv_add, ivlogo, tv_home_hint, view_vip. Binding throws with the first
 * id it does not find. The root is exposed twice, as rootToolbar and toolbar.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import art.mg.widget.view.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootToolbar;

  @NonNull
  public final AppCompatImageView add;

  /**
   * Looked up under ivlogo and cast to GradientTextView, so the layout must declare that view type
   * at that id.
   */
  @NonNull
  public final GradientTextView logo;

  /**
   * Same object as rootToolbar; bind assigns the cast root to both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView homeHint;

  @NonNull
  public final AppCompatImageView vip;

  public ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView add,
      @NonNull GradientTextView logo, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView homeHint, @NonNull AppCompatImageView vip) {
    this.rootToolbar = rootView;
    this.add = add;
    this.logo = logo;
    this.toolbar = toolbar;
    this.homeHint = homeHint;
    this.vip = vip;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView add = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      GradientTextView logo = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a Toolbar throws ClassCastException
      // here after add and logo were found, before homeHint and vip are checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_home_hint;
      AppCompatTextView homeHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHint == null) {
        break missingId;
      }

      id = R.id.view_vip;
      AppCompatImageView vip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, add, logo, toolbar, homeHint, vip);
    }
    // For example, a missing view_vip yields a message naming view_vip, since the three earlier
    // lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_welcome layout: its RelativeLayout root and one ImageView child. inflate
 * creates the tree and passes it to bind, which fails if the image view is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind stores the cast argument under both names.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView water;

  public WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView water) {
    this.rootView = rootView;
    this.root = root;
    this.water = water;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when water is present; root needs no lookup of its own.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.water;
      ImageView water = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new WelcomeBinding((RelativeLayout) rootView, root, water);
    }
    // Only one lookup exists, so id here is always R.id.water.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

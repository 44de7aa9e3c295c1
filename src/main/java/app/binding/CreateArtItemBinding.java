/*
 * Holds typed references to the views of the item_createart layout, so callers need no repeated
 * findViewById calls. Either inflate overload creates the view tree and hands it to bind, which
 * looks up each child by id and fails before construction if one is absent. A view created by
 * other means can go straight to bind.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateArtItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView htvtitle;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Same object as rootView: bind casts the passed view and stores it under both names.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvWatch;

  public CreateArtItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView htvtitle,
      @NonNull ImageView ivWatch, @NonNull RelativeLayout root, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.htvtitle = htvtitle;
    this.ivWatch = ivWatch;
    this.root = root;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateArtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateArtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // branch below; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_createart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateArtItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.htvtitle;
      TextView htvtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htvtitle == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // The root is taken from the argument itself rather than looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new CreateArtItemBinding((RelativeLayout) rootView, htvtitle, ivWatch, root, tvWatch);
    }
    // id still holds the last id tried, so the message names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

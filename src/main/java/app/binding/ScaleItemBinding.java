/*
 * Binds the scale_item layout. Its LinearLayout root is exposed twice, as rootView and as
 * container. Two children, an ImageView and a TextView, are found by ID. inflate creates the tree
 * and passes it to bind, which returns the binding only if both children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScaleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvtitle;

  public ScaleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivChoose, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivChoose = ivChoose;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; with attachToParent true,
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleItemBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child lookup. The cast runs before any ID search, so a
    // root of the wrong type fails with ClassCastException before a missing child could be
    // reported.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id tracks the current lookup; a null result breaks out with that ID kept for the message.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new ScaleItemBinding((LinearLayout) rootView, container, ivChoose, tvtitle);
    }
    // For example, if tvtitle is missing, the exception names the resource ending with id/tvtitle.
    // The ImageView found earlier is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

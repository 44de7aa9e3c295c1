/*
 * Binds an item layout whose root is a card to a blur view and two image views. The root is also
 * exposed as container. bind resolves the three children in order and throws on the first one
 * missing, naming its id. Both inflate overloads end in bind, so the same checks apply however the
 * view was created.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import art.mg.widget.blurringview.ShapeBlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PicItemSuccessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same card as rootView; bind passes the root for both.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ShapeBlurView ivBlur;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLogo;

  public PicItemSuccessBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ShapeBlurView ivBlur, @NonNull ImageView ivLock, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.container = container;
    this.ivBlur = ivBlur;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is what gets bound. Attaching
    // happens afterwards, and a null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.pic_item_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is the container, so it is cast directly instead of being looked up among its own
      // children. A root of another class throws ClassCastException before any child is checked.
      CardView container = (CardView) rootView;

      id = R.id.iv_blur;
      ShapeBlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivlock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new PicItemSuccessBinding((CardView) rootView, container, ivBlur, ivLock, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

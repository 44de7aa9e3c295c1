/*
 * Binds one item layout, rooted at a constraint layout, to a blur view, three image views, a card
 * and a text view. The root is also exposed as container. bind checks the six children one at a
 * time in a fixed order and stops at the first one absent. The id of that child becomes the
 * exception message. inflate only produces the root view and hands it to bind, so both routes end
 * in the same checks.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import art.mg.widget.blurringview.ShapeBlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PicItemHisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind stores the root under both names, so changing one changes
   * the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeBlurView ivBlur;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView radioItem;

  @NonNull
  public final TextView tvTitle;

  public PicItemHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeBlurView ivBlur,
      @NonNull ImageView ivChoose, @NonNull ImageView ivLock, @NonNull ImageView ivLogo,
      @NonNull CardView radioItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBlur = ivBlur;
    this.ivChoose = ivChoose;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
    this.radioItem = radioItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the returned view. The parent, when
    // given, is used for layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pic_item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemHisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as the container, so it is taken by a cast rather than a child
      // lookup. A root of any other class throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_blur;
      ShapeBlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The resource names for this and the following lookups (ivlock, ivlogo, radioitem, tvtitle)
      // differ in spelling from their field names. Search the layout by the id, not the field.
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

      id = R.id.radioitem;
      CardView radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PicItemHisBinding((ConstraintLayout) rootView, container, ivBlur, ivChoose, ivLock,
          ivLogo, radioItem, tvTitle);
    }
    // After a break, id still holds the last id tried, which is the first missing one. For
    // example, if only iv_choose is absent, the message ends with that resource's full
    // package:id/iv_choose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

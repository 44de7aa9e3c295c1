/*
 * Holds typed references to the views of the moudle_item_his layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up six ids in
 * order and either returns a binding with every field set or throws an exception naming the first
 * id it could not find. The layout field is the root view itself, so rootView and layout refer to
 * the same object.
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

public final class ModuleItemHisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root to fill it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layout;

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

  /**
   * Stores the given views without checks; bind passes the root twice, as both rootView and
   * layout.
   */
  public ModuleItemHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ShapeBlurView ivBlur,
      @NonNull ImageView ivChoose, @NonNull ImageView ivLock, @NonNull ImageView ivLogo,
      @NonNull CardView radioItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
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
  public static ModuleItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.moudle_item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every looked-up id among its descendants.
   */
  @NonNull
  public static ModuleItemHisBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the root is taken by a cast here;
      // a root of another type throws a ClassCastException before any lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the failing id, and the later
      // lookups are skipped.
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

      // For example, if ivlock is missing, the lookups for ivlogo, radioitem and tvtitle never
      // run, and the message names ivlock.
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

      // Reached only when every lookup found its view.
      return new ModuleItemHisBinding((ConstraintLayout) rootView, layout, ivBlur, ivChoose, ivLock,
          ivLogo, radioItem, tvTitle);
    }
    // getResourceName converts the failing numeric id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

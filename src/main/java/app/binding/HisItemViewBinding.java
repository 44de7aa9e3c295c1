/*
 * Holds typed references to the views of the his_item_view layout, whose root is a CardView.
 * inflate builds the tree and passes its root to bind, which looks up six ids in order and either
 * returns a binding with every field set or throws an exception naming the first id it could not
 * find.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import art.mg.widget.blurringview.ShapeBlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HisItemViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton btnLike;

  /**
   * Filled from the view with id delete, so the field name and the id differ.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeBlurView ivBlur;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView water;

  /**
   * Stores the given views without checks; bind is what guarantees that none is missing.
   */
  public HisItemViewBinding(@NonNull CardView rootView, @NonNull ImageButton btnLike,
      @NonNull ImageButton btnDelete, @NonNull ImageView icon, @NonNull ShapeBlurView ivBlur,
      @NonNull TextView tvTime, @NonNull ImageView water) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.ivBlur = ivBlur;
    this.tvTime = tvTime;
    this.water = water;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HisItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.his_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing all six ids among its descendants; the root itself is
   * not searched.
   */
  @NonNull
  public static HisItemViewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // Looked up by the id delete; a miss here reports that id name in the exception, not
      // btnDelete.
      id = R.id.delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This id is referenced through the banner library's R class, while the view is used as a
      // plain ImageView.
      id = com.youth.banner.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ShapeBlurView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water;
      ImageView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the CardView cast throws if the root has
      // another type.
      return new HisItemViewBinding((CardView) rootView, btnLike, btnDelete, icon, ivBlur, tvTime,
          water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

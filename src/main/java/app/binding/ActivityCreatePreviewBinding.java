/*
 * Holds typed references to the views of the activity_createpreview layout, using the same flow as
 * the other bindings: inflate builds the tree and passes its root to bind, and bind either returns
 * an instance with every field filled or throws an exception naming the first missing id. Two of
 * the ids are referenced through library R classes instead of the app's own, so the layout must
 * use those exact ids. Fields are assigned once in the constructor and never change.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatePreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final RelativeLayout btnRebuild;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton ibRefresh;

  /**
   * Typed as a Banner; its id is taken from the banner library's R class, not the app's.
   */
  @NonNull
  public final Banner icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Its id is taken from another library's R class, and bind requires the view under it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShare;

  /**
   * Only stores the views it is given, with no lookups or checks; bind is the path that guarantees
   * all of them are present.
   */
  public ActivityCreatePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ImageButton btnDown,
      @NonNull ImageButton btnEdit, @NonNull RelativeLayout btnRebuild,
      @NonNull ImageButton btnShare, @NonNull ImageButton ibRefresh, @NonNull Banner icon,
      @NonNull ImageView ivBack, @NonNull ImageView ivMedia, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlShare, @NonNull LinearLayout top,
      @NonNull TextView tvDown, @NonNull TextView tvEdit, @NonNull TextView tvRefresh,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnDown = btnDown;
    this.btnEdit = btnEdit;
    this.btnRebuild = btnRebuild;
    this.btnShare = btnShare;
    this.ibRefresh = ibRefresh;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivMedia = ivMedia;
    this.rlDown = rlDown;
    this.rlEdit = rlEdit;
    this.rlShare = rlShare;
    this.top = top;
    this.tvDown = tvDown;
    this.tvEdit = tvEdit;
    this.tvRefresh = tvRefresh;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent is passed only for resolving layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_createpreview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; a view with the right id but the
   * wrong class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCreatePreviewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the lookup that failed; later
      // lookups are skipped.
      id = R.id.bottomMenu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_rebuild;
      RelativeLayout btnRebuild = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuild == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      // If no child carries this library id, the break leaves id holding it and the message names
      // that library resource.
      id = com.youth.banner.R.id.icon;
      Banner icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast can still throw if the root
      // is not a RelativeLayout.
      return new ActivityCreatePreviewBinding((RelativeLayout) rootView, bottomMenu, btnDown,
          btnEdit, btnRebuild, btnShare, ibRefresh, icon, ivBack, ivMedia, rlDown, rlEdit, rlShare,
          top, tvDown, tvEdit, tvRefresh, tvShare);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_create layout, so callers reach each widget
 * through a final field instead of repeated id lookups. An instance comes either from inflate,
 * which builds the view tree and then hands its root to bind, or from bind on a tree that is
 * already inflated. bind looks up each required id in a fixed order and either returns a fully
 * populated instance or throws an exception naming the first id it could not find. A returned
 * binding therefore never holds a null field, and the fields are set once in the constructor and
 * never reassigned.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and bind gets it by casting the view it was given,
   * so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView adMView;

  @NonNull
  public final SwitchCompat autoChange;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final RelativeLayout btnRebuild;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final CardView cdEdit;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared only as a plain View, so code that needs methods of a more specific widget has to
   * cast it.
   */
  @NonNull
  public final View ivLogo;

  @NonNull
  public final ImageView ivMedia;

  /**
   * Held as a Banner from the banner library; bind assigns the view carrying this id to that type,
   * so the layout must use a Banner there.
   */
  @NonNull
  public final Banner ivSuccess;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView viewVip;

  @NonNull
  public final ImageView water;

  /**
   * Only stores the given views and does no lookups or checks, so a caller using it directly must
   * supply views from the same tree; bind is the path that guarantees none is missing.
   */
  public ActivityCreateBinding(@NonNull RelativeLayout rootView, @NonNull CardView adMView,
      @NonNull SwitchCompat autoChange, @NonNull LinearLayout bottomMenu,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnEdit, @NonNull ImageButton btnLike,
      @NonNull RelativeLayout btnRebuild, @NonNull ImageButton btnShare,
      @NonNull CardView cdEdit, @NonNull ImageButton ibRefresh,
      @NonNull AppCompatImageView ivBack, @NonNull View ivLogo, @NonNull ImageView ivMedia,
      @NonNull Banner ivSuccess, @NonNull LinearLayout llCreate, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llVip, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlShare, @NonNull Toolbar toolbar, @NonNull TextView tvDown,
      @NonNull TextView tvEdit, @NonNull TextView tvHint, @NonNull TextView tvPrompt,
      @NonNull TextView tvRefresh, @NonNull TextView tvShare, @NonNull VideoView videoView,
      @NonNull AppCompatImageView viewVip, @NonNull ImageView water) {
    this.rootView = rootView;
    this.adMView = adMView;
    this.autoChange = autoChange;
    this.bottomMenu = bottomMenu;
    this.btnDown = btnDown;
    this.btnEdit = btnEdit;
    this.btnLike = btnLike;
    this.btnRebuild = btnRebuild;
    this.btnShare = btnShare;
    this.cdEdit = cdEdit;
    this.ibRefresh = ibRefresh;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMedia = ivMedia;
    this.ivSuccess = ivSuccess;
    this.llCreate = llCreate;
    this.llLoading = llLoading;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.rlDown = rlDown;
    this.rlEdit = rlEdit;
    this.rlShare = rlShare;
    this.toolbar = toolbar;
    this.tvDown = tvDown;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvPrompt = tvPrompt;
    this.tvRefresh = tvRefresh;
    this.tvShare = tvShare;
    this.videoView = videoView;
    this.viewVip = viewVip;
    this.water = water;
  }

  /**
   * Returns the stored root, narrowing the interface's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attachment, so the root's
   * layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachment is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Binds to an existing tree whose root must be a RelativeLayout holding every id below among its
   * descendants; findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // way out without a break is the return at its end.
    missingId: {
      // Each step stores the id before searching for it, so after a failed lookup id still holds
      // the failing one; lookups stop at the first miss, so only that id is reported even if later
      // ones are missing as well.
      id = R.id.adMView;
      // findChildViewById returns the view typed to the variable it is assigned to, so a view with
      // the right id but the wrong class fails with a ClassCastException here rather than reaching
      // the missing-id path.
      CardView adMView = ViewBindings.findChildViewById(rootView, id);
      if (adMView == null) {
        break missingId;
      }

      id = R.id.auto_change;
      SwitchCompat autoChange = ViewBindings.findChildViewById(rootView, id);
      if (autoChange == null) {
        break missingId;
      }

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

      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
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

      id = R.id.cd_edit;
      CardView cdEdit = ViewBindings.findChildViewById(rootView, id);
      if (cdEdit == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      View ivLogo = ViewBindings.findChildViewById(rootView, id);
      // For example, if iv_logo is absent, the break leaves id equal to R.id.iv_logo, the lookups
      // from iv_media onward are skipped, and the message names iv_logo.
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_success;
      Banner ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_vip;
      AppCompatImageView viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.water;
      ImageView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast of rootView is not checked by those
      // lookups, so a root of another type throws a ClassCastException here.
      return new ActivityCreateBinding((RelativeLayout) rootView, adMView, autoChange, bottomMenu,
          btnDown, btnEdit, btnLike, btnRebuild, btnShare, cdEdit, ibRefresh, ivBack, ivLogo,
          ivMedia, ivSuccess, llCreate, llLoading, llVip, recyclerView, rlDown, rlEdit, rlShare,
          toolbar, tvDown, tvEdit, tvHint, tvPrompt, tvRefresh, tvShare, videoView, viewVip, water);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

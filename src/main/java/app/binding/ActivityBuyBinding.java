/*
 * Wraps the views of the activity_buy layout in one object with a typed, non-null field per view,
 * so callers avoid repeated lookups and casts. The two inflate overloads build the view tree and
 * hand its root to bind, which looks up every required descendant by id in a fixed order and
 * passes them all to the constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always has every field set. The root must be a RelativeLayout
 * and each found view must match its field type, or a ClassCastException results.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and container refers to the same object.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found with an id constant from the com.youth.banner library's R class, while most other fields
   * here use the app's R class.
   */
  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final LottieAnimationView arrow;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Like actionContainer, its id constant comes from the com.youth.banner library's R class rather
   * than the app's.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newuser;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView planAc;

  @NonNull
  public final RelativeLayout planB;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout promoteLayout;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final LinearLayout title3;

  @NonNull
  public final LinearLayout title4;

  @NonNull
  public final LinearLayout title5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarTop;

  /**
   * Typed as a plain View, so bind stores it without a cast and any widget carrying this id is
   * accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView vipBtn;

  /**
   * Stores the given views without checks; bind is the path that proves each one non-null, so code
   * calling this directly must supply real views itself.
   */
  public ActivityBuyBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout actionContainer, @NonNull LottieAnimationView arrow,
      @NonNull LinearLayout back, @NonNull LinearLayout bottomLayout, @NonNull ImageView icon,
      @NonNull TextView newuser, @NonNull RelativeLayout container, @NonNull RecyclerView planAc,
      @NonNull RelativeLayout planB, @NonNull TextView price, @NonNull TextView privacy,
      @NonNull ProgressBar progress, @NonNull LinearLayout promoteLayout, @NonNull TextView restore,
      @NonNull TextView terms, @NonNull LinearLayout title1, @NonNull LinearLayout title2,
      @NonNull LinearLayout title3, @NonNull LinearLayout title4, @NonNull LinearLayout title5,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarTop, @NonNull View topView,
      @NonNull TextView vipBtn) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.arrow = arrow;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.icon = icon;
    this.newuser = newuser;
    this.container = container;
    this.planAc = planAc;
    this.planB = planB;
    this.price = price;
    this.privacy = privacy;
    this.progress = progress;
    this.promoteLayout = promoteLayout;
    this.restore = restore;
    this.terms = terms;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.toolbar = toolbar;
    this.toolbarTop = toolbarTop;
    this.topView = topView;
    this.vipBtn = vipBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no LayoutParams from a container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return the parent instead. The parent, if given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a search returns null, id still holds that
   * view's id and the break jumps straight to the error path. Example: if the layout had every
   * view up to price but none with id privacy, id is R.id.privacy when the block is left, and the
   * message names that resource.
   */
  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave with a single break, skipping the constructor
    // call; only a complete set of views reaches the return.
    missingId: {
      id = com.youth.banner.R.id.action_container;
      RelativeLayout actionContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.arrow;
      LottieAnimationView arrow = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.newuser;
      TextView newuser = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newuser == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is left unchanged and no null check is needed; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.planac;
      RecyclerView planAc = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planAc == null) {
        break missingId;
      }

      id = R.id.planb;
      RelativeLayout planB = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planB == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promote_layout;
      LinearLayout promoteLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoteLayout == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title1;
      LinearLayout title1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      LinearLayout title2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      LinearLayout title3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      LinearLayout title4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      LinearLayout title5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      RelativeLayout toolbarTop = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      // No cast is applied, since the field accepts any View.
      View topView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and container end up holding the same
      // reference.
      return new ActivityBuyBinding((RelativeLayout) rootView, actionContainer, arrow, back,
          bottomLayout, icon, newuser, container, planAc, planB, price, privacy, progress,
          promoteLayout, restore, terms, title1, title2, title3, title4, title5, toolbar,
          toolbarTop, topView, vipBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing vip_btn view is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

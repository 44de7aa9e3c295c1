/*
 * Holds typed references to the tab bar, toolbar and pager of the activity_category layout, whose
 * root must be a CoordinatorLayout. inflate builds the tree and passes its root to bind, which
 * looks up the three views in order and throws a NullPointerException naming the first id with no
 * matching view; a returned binding therefore has all fields set.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import art.mg.widget.layout.NestedViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the view with id vp_home_pager; the field name differs from the id, so search the
   * layout for that id when changing it.
   */
  @NonNull
  public final NestedViewPager homePager;

  public ActivityCategoryBinding(@NonNull CoordinatorLayout root, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull NestedViewPager homePager) {
    this.root = root;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; the parent, if any, only
    // supplies LayoutParams, and attaching happens below when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw below can name the missing view; for example,
    // with tabs and toolbar present but no vp_home_pager, the message names vp_home_pager.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager homePager = (NestedViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // CoordinatorLayout shows up as a ClassCastException, not the missing-view error.
      return new ActivityCategoryBinding((CoordinatorLayout) rootView, tabs, toolbar, homePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds home_activity, whose RelativeLayout root also serves as the layout field, alongside a
 * bottom navigation bar and a NoScrollViewPager. Inflating always goes through bind. bind reuses
 * the root for layout, then finds nav_view and vp_home_pager in that order. Whichever of those two
 * is absent first makes bind throw a NullPointerException that carries its resource name.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import art.mg.widget.layout.NoScrollViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view it is given.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  public HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull BottomNavigationView navView, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.layout = layout;
    this.navView = navView;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is left to the attachToParent check so that bind always sees
    // the finished root.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is taken as layout with no lookup, so no id is set for it. A root that is
      // not a RelativeLayout fails this cast with a ClassCastException before any child is
      // searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      return new HomeActivityBinding((RelativeLayout) rootView, layout, navView, vpHomePager);
    }
    // Here id holds R.id.nav_view or R.id.vp_home_pager, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

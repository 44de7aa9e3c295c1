/*
 * Binds a layout whose root is a coordinator layout to five child views: a banner, a collapsing
 * toolbar layout, a relative layout, a tab strip and a paged view. Inflation and binding follow
 * the same route: inflate gets the root view and bind resolves every child before anything is
 * constructed. A single missing child aborts the whole binding with an exception naming its id, so
 * a caller never receives a binding with some fields unset.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import art.mg.widget.view.XCollapsingToolbarLayout;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final RelativeLayout gotry;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpHomePager;

  public HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull RelativeLayout gotry,
      @NonNull TabLayout tabs, @NonNull ViewPager2 vpHomePager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctlHomeBar = ctlHomeBar;
    this.gotry = gotry;
    this.tabs = tabs;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The manual
    // addView below is what attaches it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order fixes which id gets reported. For example, if banner and ctl_home_bar are
    // found but gotry is absent, id still holds R.id.gotry at the break, and the message carries
    // that resource's full name.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // child with the right id but another class throws ClassCastException here instead of
      // breaking out to the missing-id message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.gotry;
      RelativeLayout gotry = ViewBindings.findChildViewById(rootView, id);
      if (gotry == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      ViewPager2 vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated layout's root is not a
      // CoordinatorLayout.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, banner, ctlHomeBar, gotry, tabs,
          vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

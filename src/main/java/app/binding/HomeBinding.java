/*
 * Exposes the refresh container and the art list of the home_material layout as typed fields.
 * inflate creates the tree and passes it to bind, which requires both children and throws naming
 * the first one absent.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView artList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes refreshLayout before artList, the reverse of the field order; bind passes them in that
   * order.
   */
  public HomeBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView artList) {
    this.rootView = rootView;
    this.artList = artList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // refresh_layout is checked first, so when both children are missing the error names
      // refresh_layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_art_list;
      RecyclerView artList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (artList == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new HomeBinding((LinearLayout) rootView, refreshLayout, artList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

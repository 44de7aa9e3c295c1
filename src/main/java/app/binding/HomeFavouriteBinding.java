/*
 * Binds home_favourite: a LinearLayout root with a change button, a SwipeRefreshLayout and the
 * rv_art_list RecyclerView. inflate creates the root without attaching it, adds it to the parent
 * only on request, then calls bind. bind finds change, refresh_layout and rv_art_list in that
 * order and builds the instance only when all three are present. The first absent view stops bind
 * with a NullPointerException whose message ends in that view's resource name.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFavouriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button change;

  /**
   * Both refreshLayout and rvArtList are looked up separately from the root rather than from each
   * other.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArtList;

  public HomeFavouriteBinding(@NonNull LinearLayout rootView, @NonNull Button change,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvArtList) {
    this.rootView = rootView;
    this.change = change;
    this.refreshLayout = refreshLayout;
    this.rvArtList = rvArtList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, and false defers attaching to the flag
    // check.
    View root = inflater.inflate(R.layout.home_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFavouriteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change;
      Button change = (Button) ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each found view is cast to its field type, so a view with this id but of another class
      // fails with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_art_list;
      RecyclerView rvArtList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArtList == null) {
        break missingId;
      }

      return new HomeFavouriteBinding((LinearLayout) rootView, change, refreshLayout, rvArtList);
    }
    // For example, if change exists but refresh_layout does not, id is R.id.refresh_layout at the
    // break, so the message names refresh_layout and rv_art_list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

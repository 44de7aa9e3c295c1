/*
 * Binds the item_horizontal_type layout, a LinearLayout root holding a title TextView and a
 * RecyclerView. inflate creates the tree and calls bind, which looks up the title first and the
 * list second. The binding is built only if both exist.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHorizontalTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView htvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemHorizontalTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView htvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.htvTitle = htvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_horizontal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // If the title is missing, the list is never looked up and the error names htvtitle.
      id = R.id.htvtitle;
      TextView htvTitle = ViewBindings.findChildViewById(rootView, id);
      if (htvTitle == null) {
        break missingId;
      }

      // The result is assigned to a RecyclerView variable, so a view of another type under this id
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemHorizontalTypeBinding((LinearLayout) rootView, htvTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

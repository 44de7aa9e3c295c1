/*
 * Gives typed access to the title text and the list inside the item_findtype layout, whose root is
 * a LinearLayout. inflate builds the tree and defers to bind, which must find both children or
 * throw; bind alone serves views inflated elsewhere.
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

public final class FindTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView htvtitle;

  @NonNull
  public final RecyclerView recyclerView;

  public FindTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView htvtitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.htvtitle = htvtitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_findtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindTypeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.htvtitle;
      TextView htvtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htvtitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown after
      // both lookups have succeeded.
      return new FindTypeItemBinding((LinearLayout) rootView, htvtitle, recyclerView);
    }
    // Example: if recyclerView is missing, id is R.id.recyclerView at the break, so the message
    // ends with that id's full resource name in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

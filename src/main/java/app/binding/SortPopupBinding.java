/*
 * Gives typed access to three TextViews and a RecyclerView in the popupsetlist_layou layout, whose
 * root is a LinearLayout. inflate builds the tree and passes it to bind, which requires all four
 * children and throws naming the first one absent.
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

public final class SortPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sortCancel;

  @NonNull
  public final TextView sortYes;

  /**
   * bind finds this view with an id from an imported library's R class rather than the app's own
   * R.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView wallsRecycler;

  public SortPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView sortCancel,
      @NonNull TextView sortYes, @NonNull TextView title, @NonNull RecyclerView wallsRecycler) {
    this.rootView = rootView;
    this.sortCancel = sortCancel;
    this.sortYes = sortYes;
    this.title = title;
    this.wallsRecycler = wallsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView below, which throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popupsetlist_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sort_cancel;
      TextView sortCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

      id = R.id.sort_yes;
      TextView sortYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortYes == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the library's R class; if no view carries it,
      // the error reports that id's resource name.
      id = com.youth.banner.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallsRecycler;
      RecyclerView wallsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wallsRecycler == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new SortPopupBinding((LinearLayout) rootView, sortCancel, sortYes, title,
          wallsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

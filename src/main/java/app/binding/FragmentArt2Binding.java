/*
 * Binds the fragment_art2 layout, a RelativeLayout root holding one required RecyclerView, so
 * callers reach the list through a typed field. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming rv_art_list if no view with that id is found.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentArt2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView artList;

  public FragmentArt2Binding(@NonNull RelativeLayout root, @NonNull RecyclerView artList) {
    this.root = root;
    this.artList = artList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentArt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_art2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArt2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_art_list;
      RecyclerView artList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (artList == null) {
        break missingId;
      }

      // The root cast happens only after the list is found, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new FragmentArt2Binding((RelativeLayout) rootView, artList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

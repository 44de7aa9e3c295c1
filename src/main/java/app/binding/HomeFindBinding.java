/*
 * Binds home_find, whose root is itself a RecyclerView, so no child is looked up. bind rejects a
 * null root, casts it, and stores that one object as both rootView and recyclerView.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HomeFindBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public HomeFindBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFindBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HomeFindBinding(recyclerView, recyclerView);
  }
}

/*
 * Binds the search_tagitem layout, whose whole content is a single TextView root. inflate builds
 * it and calls bind, which checks for null and casts the root; there are no children to look up.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchTagitemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SearchTagitemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it apply parent's layout params. Attaching only happens
    // below, where a null parent fails if attachToParent is true.
    View root = inflater.inflate(R.layout.search_tagitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView throws ClassCastException here.
    return new SearchTagitemBinding((TextView) rootView);
  }
}

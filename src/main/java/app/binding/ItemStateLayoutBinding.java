/*
 * Binds a state item layout: a LinearLayout root holding one required RadioButton. The layout
 * resource comes from the app's R class, while the radio's id comes from
 * com.google.android.material.R, which is what plain R refers to in this file. inflate builds the
 * tree and bind checks that one child, exposing the root as both rootView and layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadioButton radio;

  /**
   * Takes the radio before the layout, the reverse of the field declaration order.
   */
  public ItemStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.radio = radio;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because R here is the Material library's class, which is not where this
    // layout is declared.
    View root = inflater.inflate(
        ai.alledor.creator.image.generator.avatar.imagine.R.layout.item_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resolves against the Material library's R, so the layout's radio must carry that library's
      // radio id.
      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root doubles as layout; a root that is not a LinearLayout throws ClassCastException
      // here, after the radio was found.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemStateLayoutBinding((LinearLayout) rootView, radio, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

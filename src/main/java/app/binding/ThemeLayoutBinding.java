/*
 * Binds the theme_layout layout: a LinearLayout root with a RadioGroup, three RadioButtons and two
 * TextViews. inflate builds the tree and passes it to bind, which resolves the six children in the
 * order a2z, sort_cancel, sort_choices, sort_yes, system_default, z2a. bind returns a binding only
 * when all six exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the view with id a2z; the field names differ from the layout ids for this button
   * and for the one under z2a.
   */
  @NonNull
  public final RadioButton sortAToZ;

  @NonNull
  public final TextView sortCancel;

  @NonNull
  public final RadioGroup sortChoices;

  @NonNull
  public final TextView sortYes;

  @NonNull
  public final RadioButton systemDefault;

  @NonNull
  public final RadioButton sortZToA;

  public ThemeLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton sortAToZ,
      @NonNull TextView sortCancel, @NonNull RadioGroup sortChoices, @NonNull TextView sortYes,
      @NonNull RadioButton systemDefault, @NonNull RadioButton sortZToA) {
    this.rootView = rootView;
    this.sortAToZ = sortAToZ;
    this.sortCancel = sortCancel;
    this.sortChoices = sortChoices;
    this.sortYes = sortYes;
    this.systemDefault = systemDefault;
    this.sortZToA = sortZToA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned, and the parent, if any, only supplies layout
    // params unless attachToParent is true.
    View root = inflater.inflate(R.layout.theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.a2z;
      RadioButton sortAToZ = ViewBindings.findChildViewById(rootView, id);
      if (sortAToZ == null) {
        break missingId;
      }

      id = R.id.sort_cancel;
      TextView sortCancel = ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

      id = R.id.sort_choices;
      // The RadioGroup is looked up separately from the buttons, so the binding does not require
      // the buttons to sit inside it.
      RadioGroup sortChoices = ViewBindings.findChildViewById(rootView, id);
      if (sortChoices == null) {
        break missingId;
      }

      id = R.id.sort_yes;
      TextView sortYes = ViewBindings.findChildViewById(rootView, id);
      if (sortYes == null) {
        break missingId;
      }

      id = R.id.system_default;
      RadioButton systemDefault = ViewBindings.findChildViewById(rootView, id);
      if (systemDefault == null) {
        break missingId;
      }

      // For a layout missing only z2a, five lookups succeed before this one breaks, and the error
      // names z2a.
      id = R.id.z2a;
      RadioButton sortZToA = ViewBindings.findChildViewById(rootView, id);
      if (sortZToA == null) {
        break missingId;
      }

      return new ThemeLayoutBinding((LinearLayout) rootView, sortAToZ, sortCancel, sortChoices,
          sortYes, systemDefault, sortZToA);
    }
    // This is reached only by break, so id holds the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

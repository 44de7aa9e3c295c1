/*
 * Binds the spancount_layout layout: a LinearLayout root with a RadioGroup, three RadioButtons and
 * two TextViews. inflate creates the view tree and calls bind. bind looks up the six children by
 * ID and builds the binding only if all are present. Two fields use names that differ from their
 * IDs.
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

public final class SpancountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.a2z, not from an ID with this field's name.
   */
  @NonNull
  public final RadioButton sortAtoZ;

  @NonNull
  public final TextView sortCancel;

  @NonNull
  public final RadioGroup sortChoices;

  @NonNull
  public final TextView sortYes;

  @NonNull
  public final RadioButton systemDefault;

  /**
   * Bound from R.id.z2a; its name does not match its ID.
   */
  @NonNull
  public final RadioButton sortZtoA;

  public SpancountLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton sortAtoZ,
      @NonNull TextView sortCancel, @NonNull RadioGroup sortChoices, @NonNull TextView sortYes,
      @NonNull RadioButton systemDefault, @NonNull RadioButton sortZtoA) {
    this.rootView = rootView;
    this.sortAtoZ = sortAtoZ;
    this.sortCancel = sortCancel;
    this.sortChoices = sortChoices;
    this.sortYes = sortYes;
    this.systemDefault = systemDefault;
    this.sortZtoA = sortZtoA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpancountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpancountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root its layout params. Attaching is done
    // by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spancount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpancountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID under lookup, so breaking out on a null result keeps it for the error
    // message. Lookups run in the order shown, so when several views are missing only the first is
    // reported.
    missingId: {
      // This lookup fills sortAtoZ, so renaming the a2z ID in the layout breaks binding here, not
      // at a field of the same name.
      id = R.id.a2z;
      RadioButton sortAtoZ = ViewBindings.findChildViewById(rootView, id);
      if (sortAtoZ == null) {
        break missingId;
      }

      id = R.id.sort_cancel;
      TextView sortCancel = ViewBindings.findChildViewById(rootView, id);
      if (sortCancel == null) {
        break missingId;
      }

      id = R.id.sort_choices;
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

      // Fills sortZtoA; a missing z2a view is reported under the ID's name, not the field's.
      id = R.id.z2a;
      RadioButton sortZtoA = ViewBindings.findChildViewById(rootView, id);
      if (sortZtoA == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above. The root
      // is cast rather than found, so a root that is not a LinearLayout throws ClassCastException.
      return new SpancountLayoutBinding((LinearLayout) rootView, sortAtoZ, sortCancel, sortChoices,
          sortYes, systemDefault, sortZtoA);
    }
    // Example: if sort_yes is absent, id still holds R.id.sort_yes and the message ends with
    // id/sort_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

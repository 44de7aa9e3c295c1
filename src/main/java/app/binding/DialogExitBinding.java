/*
 * Holds typed references to the exit dialog's root LinearLayout and its four required children:
 * two SmartTextViews, an ImageView and a nested LinearLayout. Both inflate overloads build the
 * tree from R.layout.dialog_exit and pass it to bind. bind looks up the children in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Callers can also
 * call bind directly on a view they inflated themselves.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import art.mg.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTextView cancel;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final SmartTextView exit;

  @NonNull
  public final LinearLayout exitAd;

  /**
   * Only stores the references and does no lookup or checking, so bind is the path that ensures
   * every field is non-null.
   */
  public DialogExitBinding(@NonNull LinearLayout rootView, @NonNull SmartTextView cancel,
      @NonNull ImageView cancelView, @NonNull SmartTextView exit, @NonNull LinearLayout exitAd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelView = cancelView;
    this.exit = exit;
    this.exitAd = exitAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the layout itself
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      SmartTextView cancel = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelview;
      ImageView cancelView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.exit;
      SmartTextView exit = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitad;
      LinearLayout exitAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four lookups passed.
      return new DialogExitBinding((LinearLayout) rootView, cancel, cancelView, exit, exitAd);
    }
    // getResourceName gives the full package:id/entry form, so a missing cancel view yields a
    // message ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

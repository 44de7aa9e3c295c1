/*
 * Holds typed references to the four views of the rating dialog layout, so callers can reach them
 * without repeated id lookups. inflate builds the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and returns a binding only when all four exist; otherwise it
 * throws and names the first id it could not find.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.ui.widget.view.SimpleRatingBar;

/**
 * Binding for dialog_star, the bottom rating dialog: the star bar and its three buttons.
 */
public final class DialogStarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView submitButton;

  public DialogStarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull SimpleRatingBar ratingBar,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no layout params from a parent, so
    // the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root view, not the parent, and that
    // root can be bound; the addView below does the attaching. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order. A miss leaves id holding that view's id and
    // jumps past the return to the exception, so when several views are missing the earliest in
    // this sequence is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type gives a
      // ClassCastException.
      return new DialogStarBinding((LinearLayout) rootView, cancelButton, closeButton, ratingBar,
          submitButton);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a generic dialog layout: a CardView root with a container LinearLayout and three
 * SmartTextViews for title, cancel and confirm. inflate builds the tree from R.layout.ui_dialog
 * and hands it to bind. bind checks ll_ui_container, tv_ui_cancel, tv_ui_confirm and tv_ui_title
 * in that order and stops at the first one that is missing.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import art.mg.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final SmartTextView uiCancel;

  @NonNull
  public final SmartTextView uiConfirm;

  @NonNull
  public final SmartTextView uiTitle;

  /**
   * Three SmartTextView parameters in a row, so swapping cancel, confirm and title still compiles;
   * bind passes them in lookup order.
   */
  public UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout uiContainer,
      @NonNull SmartTextView uiCancel, @NonNull SmartTextView uiConfirm,
      @NonNull SmartTextView uiTitle) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiCancel = uiCancel;
    this.uiConfirm = uiConfirm;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the view to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout uiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView uiCancel = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (uiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      SmartTextView uiConfirm = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (uiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView uiTitle = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException after all four
      // lookups passed.
      return new UiDialogBinding((CardView) rootView, uiContainer, uiCancel, uiConfirm, uiTitle);
    }
    // For example, if tv_ui_confirm is missing, the container and cancel were found, the message
    // names tv_ui_confirm, and tv_ui_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds nsf_dialog, a CardView root that holds a LinearLayout container, two TextViews (tv_read
 * and tv_ui_title) and two SmartTextViews for cancel and confirm. Both inflate overloads create
 * the root without attaching it, add it to the parent only on request, then call bind. bind finds
 * the five children in the order ll_ui_container, tv_read, tv_ui_cancel, tv_ui_confirm,
 * tv_ui_title. The first one that is absent ends bind with a NullPointerException that names its
 * id.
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
import androidx.cardview.widget.CardView;

import art.mg.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NsfDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final TextView tvRead;

  /**
   * tvUiCancel and tvUiConfirm are typed as SmartTextView, so bind needs those views to be that
   * class and not just any TextView.
   */
  @NonNull
  public final SmartTextView tvUiCancel;

  @NonNull
  public final SmartTextView tvUiConfirm;

  @NonNull
  public final TextView tvUiTitle;

  public NsfDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull TextView tvRead, @NonNull SmartTextView tvUiCancel,
      @NonNull SmartTextView tvUiConfirm, @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvRead = tvRead;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NsfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params, while false leaves attaching to the flag check
    // below.
    View root = inflater.inflate(R.layout.nsf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsfDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order matters only for the error: it decides which missing view is named when
      // several are absent.
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      // The cast to SmartTextView throws a ClassCastException if this id belongs to a plain
      // TextView.
      SmartTextView tvUiCancel = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      SmartTextView tvUiConfirm = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found.
      return new NsfDialogBinding((CardView) rootView, llUiContainer, tvRead, tvUiCancel,
          tvUiConfirm, tvUiTitle);
    }
    // For example, if both tv_ui_cancel and tv_ui_title are missing, the break happens at
    // tv_ui_cancel, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

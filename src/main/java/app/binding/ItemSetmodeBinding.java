/*
 * Binds one set-mode item: a LinearLayout root with a title and two TextViews for the nsfw and sfw
 * choices. inflate builds the tree from R.layout.item_setmode and bind fills the fields. The root
 * is exposed twice, as rootView and as layout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSetmodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nsfw;

  @NonNull
  public final TextView sfw;

  public ItemSetmodeBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout layout, @NonNull TextView nsfw, @NonNull TextView sfw) {
    this.rootView = rootView;
    this.title = title;
    this.layout = layout;
    this.nsfw = nsfw;
    this.sfw = sfw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the view is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_setmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null result from findChildViewById counts as missing. The first null in the order title, nsfw, sfw is
    // the one named in the exception.
    missingId: {
      id = R.id.htvtitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself rather than a looked-up child, so no id check applies; a root that is not
      // a LinearLayout throws ClassCastException here, before nsfw and sfw are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_nsfw;
      TextView nsfw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nsfw == null) {
        break missingId;
      }

      id = R.id.tv_sfw;
      TextView sfw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sfw == null) {
        break missingId;
      }

      return new ItemSetmodeBinding((LinearLayout) rootView, title, layout, nsfw, sfw);
    }
    // For example, a missing tv_sfw gives a message naming tv_sfw, since htvtitle and tv_nsfw were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

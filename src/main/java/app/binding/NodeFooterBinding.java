/*
 * Binds node_footer, a LinearLayout root that holds a single TextView, footerTv. inflate creates
 * the root detached, adds it to the parent only when asked, and passes it to bind. bind finds
 * footerTv or throws a NullPointerException that names its resource id.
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

public final class NodeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerTv;

  public NodeFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView footerTv) {
    this.rootView = rootView;
    this.footerTv = footerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent-derived layout params and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.node_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeFooterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports footerTv.
      id = R.id.footerTv;
      TextView footerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new NodeFooterBinding((LinearLayout) rootView, footerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

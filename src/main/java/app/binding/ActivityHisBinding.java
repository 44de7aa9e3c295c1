/*
 * Holds typed references to the views of the activity_his layout: a LinearLayout root, the
 * his_fragment FrameLayout, a Toolbar and the view_vip image view. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which finds each child by id and builds the instance. A missing child makes bind throw a
 * NullPointerException that names the id, so an instance is returned by inflate or bind only when
 * all three views were found.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout hisFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView viewVip;

  public ActivityHisBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout hisFragment,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView viewVip) {
    this.rootView = rootView;
    this.hisFragment = hisFragment;
    this.toolbar = toolbar;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from it, while false keeps
    // the root detached so that the flag below alone decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return inside means all three views were found.
    missingId: {
      id = R.id.his_fragment;
      FrameLayout hisFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hisFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_vip;
      AppCompatImageView viewVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityHisBinding((LinearLayout) rootView, hisFragment, toolbar, viewVip);
    }
    // For example, if the toolbar is absent, id still holds R.id.toolbar at the break, so the
    // message ends with that id's resource name, in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

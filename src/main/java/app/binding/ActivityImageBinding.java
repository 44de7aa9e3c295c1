/*
 * Binds the activity_image layout: a LinearLayout root holding an icon, a back image, a
 * LinearLayout named top and a plain View named topView. The layout comes from the app's own
 * resource class. The ids checked in bind are read from the imported banner R, the app R and the
 * firebase R. bind looks up the four views in a fixed order and stops at the first one that is
 * missing, reporting it by resource name. inflate always finishes through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final View topView;

  public ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivBack, @NonNull LinearLayout top, @NonNull View topView) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivBack = ivBack;
    this.top = top;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached from parent, so the flag check below is the only place the
    // root gets added.
    View root = inflater.inflate(ai.alledor.creator.image.generator.avatar.imagine.R.layout.activity_image,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which view is reported: if both icon and top are missing, the
      // error names icon, because the first break wins.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ai.alledor.creator.image.generator.avatar.imagine.R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ai.alledor.creator.image.generator.avatar.imagine.R.id.top_view;
      // topView is kept as a plain View, so a view of any class with this id is accepted without a
      // cast.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a LinearLayout throws a ClassCastException
      // after all four lookups have succeeded.
      return new ActivityImageBinding((LinearLayout) rootView, icon, ivBack, top, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

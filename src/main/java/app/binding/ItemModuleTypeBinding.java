/*
 * Binds the item_module_type layout, which has the same shape as the horizontal item binding: a
 * LinearLayout root, a title TextView and a RecyclerView. inflate builds the tree and hands it to
 * bind, which resolves both children and throws naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModuleTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView htvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemModuleTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView htvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.htvTitle = htvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; whether the root is added to it depends solely
    // on attachToParent.
    View root = inflater.inflate(R.layout.item_module_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A break leaves this block with id set to the failed lookup; falling through to the return
    // means both views exist.
    missingId: {
      id = R.id.htvtitle;
      TextView htvTitle = ViewBindings.findChildViewById(rootView, id);
      if (htvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemModuleTypeBinding((LinearLayout) rootView, htvTitle, recyclerView);
    }
    // The numeric id becomes its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

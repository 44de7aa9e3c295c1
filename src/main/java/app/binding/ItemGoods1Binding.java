/*
 * Binds the item_goods1 layout: a RelativeLayout root with two TextViews and a ProgressBar found
 * by ID. inflate creates the tree from the layout and calls bind. bind looks up each child in a
 * fixed order and builds the binding only if all three are present; otherwise it throws, naming
 * the first ID it could not find.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoods1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView newuser;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progress;

  public ItemGoods1Binding(@NonNull RelativeLayout rootView, @NonNull TextView newuser,
      @NonNull TextView price, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.newuser = newuser;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_goods1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves the missing ID
    // in it for the error message below.
    missingId: {
      id = R.id.newuser;
      TextView newuser = ViewBindings.findChildViewById(rootView, id);
      if (newuser == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast without a lookup; a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemGoods1Binding((RelativeLayout) rootView, newuser, price, progress);
    }
    // getResourceName turns the numeric ID into a readable name; for example, if price is absent
    // the message ends with id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_goods2 layout: a RelativeLayout root holding ten child views of mixed types, one
 * of them a DrawLineTextView. inflate builds the view tree and passes it to bind. bind resolves
 * each child by ID in turn and constructs the binding only once every lookup has succeeded. The
 * first ID that cannot be found stops the process with a NullPointerException that names it, so no
 * partly filled binding is ever returned.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.mg.widget.view.DrawLineTextView;

public final class ItemGoods2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView newuser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final DrawLineTextView tvSale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order must match the argument list at the end of bind, where all ten children
   * follow the cast root.
   */
  public ItemGoods2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMax,
      @NonNull LinearLayout llroot, @NonNull TextView newuser, @NonNull ProgressBar progress,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull DrawLineTextView tvSale,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMax = ivMax;
    this.llroot = llroot;
    this.newuser = newuser;
    this.progress = progress;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSale = tvSale;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout params. When attachToParent is true,
    // parent must be non-null, because the view is then added with addView.
    View root = inflater.inflate(R.layout.item_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of the block leaves exactly
    // the first missing ID for the error message. Lookups run in the order listed, so when several
    // views are absent only the earliest one is reported.
    missingId: {
      id = R.id.iv_max;
      ImageView ivMax = ViewBindings.findChildViewById(rootView, id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.llroot;
      LinearLayout llroot = ViewBindings.findChildViewById(rootView, id);
      if (llroot == null) {
        break missingId;
      }

      id = R.id.newuser;
      TextView newuser = ViewBindings.findChildViewById(rootView, id);
      if (newuser == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      // findChildViewById is generic, so the result is typed as DrawLineTextView by assignment. A
      // view with this ID but of another class fails with ClassCastException rather than returning
      // null.
      DrawLineTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups are non-null. The root itself is cast, not looked up,
      // so a root other than a RelativeLayout throws ClassCastException.
      return new ItemGoods2Binding((RelativeLayout) rootView, ivMax, llroot, newuser, progress,
          tvPrice, tvPrice1, tvSale, tvTime, tvTitle, tvType);
    }
    // For example, if tv_time is missing, id still holds R.id.tv_time and the message ends with
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

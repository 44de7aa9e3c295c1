/*
 * Binds the item_pic layout: a LinearLayout root containing an image, a LinearLayout container, a
 * logo image and a gradient text view. inflate builds the tree and passes it to bind, which
 * resolves the four children in declaration order. The binding is built only when all four are
 * found; otherwise bind throws a NullPointerException with the first missing id.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.mg.widget.view.GradientTextView;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout addPic;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final GradientTextView tabText;

  public ItemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout addPic, @NonNull ImageView ivAddLogo,
      @NonNull GradientTextView tabText) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addPic = addPic;
    this.ivAddLogo = ivAddLogo;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself comes back. addView below attaches it only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // Assigning the result to a LinearLayout casts it, so a different view type under addPic
      // fails with ClassCastException.
      id = R.id.addPic;
      LinearLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.iv_addlogo;
      ImageView ivAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogo == null) {
        break missingId;
      }

      // This is reached only after addIv, addPic and iv_addlogo were all found; if tabtext is
      // absent, the error names it.
      id = R.id.tabtext;
      GradientTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemPicBinding((LinearLayout) rootView, addIv, addPic, ivAddLogo, tabText);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

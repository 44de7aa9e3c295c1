/*
 * Typed access to the views of the material_item_view1 layout. inflate and inflateAttach inflate
 * it and pass the root to bind. bind looks up the icon, the two text views and the two inner
 * layouts in order and throws NullPointerException naming the first id it cannot find. Both root
 * and containerView refer to the single top LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its fields are final and filled only through the constructor, which bind calls after every
 * lookup succeeds.
 */
public final  class MaterialItemViewBinding implements ViewBinding {

    @NonNull
    public final  LinearLayout root;

    @NonNull
    public final  ImageView icon;

    @NonNull
    public final  TextView itemListenText;

    @NonNull
    public final  TextView itemTry;

    @NonNull
    public final  LinearLayout llLike;

    @NonNull
    public final  LinearLayout llTry;

    /**
     * Same object as root; bind passes the one cast root view for both.
     */
    @NonNull
    public final  LinearLayout containerView;

    public MaterialItemViewBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
        @NonNull TextView itemListenText, @NonNull TextView itemTry, @NonNull LinearLayout llLike,
        @NonNull LinearLayout llTry, @NonNull LinearLayout containerView) {
      this.root = root;
      this.icon = icon;
      this.itemListenText = itemListenText;
      this.itemTry = itemTry;
      this.llLike = llLike;
      this.llTry = llTry;
      this.containerView = containerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static MaterialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateAttach(inflater, null, false);
    }

    /**
     * As in other bindings, passing attachToRoot true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static MaterialItemViewBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
      // The layout comes from the app's R class, while the icon id below comes from the banner
      // library's R class.
      View root = inflater.inflate(
          ai.alledor.creator.image.generator.avatar.imagine.R.layout.material_item_view1, parent, false);
      // Inflation never attaches, so root is the layout's own view. When asked, the view is added
      // to parent by hand.
      if (attachToRoot) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static MaterialItemViewBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; on a miss, id holds the missing view's id.
      int id;
      missingId: {
        // The only id taken from com.youth.banner.R, the class imported here; the other ids are
        // fully qualified to the app's R.
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = ai.alledor.creator.image.generator.avatar.imagine.R.id.item_listen_text;
        TextView itemListenText = ViewBindings.findChildViewById(rootView, id);
        if (itemListenText == null) {
          break missingId;
        }

        id = ai.alledor.creator.image.generator.avatar.imagine.R.id.item_try;
        TextView itemTry = ViewBindings.findChildViewById(rootView, id);
        if (itemTry == null) {
          break missingId;
        }

        id = ai.alledor.creator.image.generator.avatar.imagine.R.id.ll_like;
        LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
        if (llLike == null) {
          break missingId;
        }

        id = ai.alledor.creator.image.generator.avatar.imagine.R.id.ll_try;
        LinearLayout llTry = ViewBindings.findChildViewById(rootView, id);
        if (llTry == null) {
          break missingId;
        }

        // No lookup here: the root is reused, so this cast and the one on the next statement both
        // need a LinearLayout root and fail with ClassCastException otherwise.
        LinearLayout containerView = (LinearLayout) rootView;

        return new MaterialItemViewBinding((LinearLayout) rootView, icon, itemListenText, itemTry,
            llLike, llTry, containerView);
      }
      // Reports the first id in lookup order that was not found, in "package:id/name" form, e.g.
      // ending ":id/ll_try" if only ll_try is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

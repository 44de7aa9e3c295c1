/*
 * Binds the material_item_view layout, whose root must be a CardView containing an image and a
 * text view, and exposes them as typed fields. The inflate overloads build the tree from that
 * layout and call bind, which checks both children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class MaterialItemViewBinding2 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView icon;

  /**
   * Not a separate view: bind casts the root itself into this field, so rootCard and root are the
   * same CardView.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView prompt;

  public MaterialItemViewBinding2(@NonNull CardView root, @NonNull ImageView icon,
      @NonNull CardView rootCard, @NonNull TextView prompt) {
    this.root = root;
    this.icon = icon;
    this.rootCard = rootCard;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MaterialItemViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon id comes from the com.youth.banner library's R class rather than the app's, so
      // the layout's view must carry that same id.
      id = com.youth.banner.R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs after icon is found, so a root that is not a CardView passes the icon check
      // and then fails here with a ClassCastException; id is not changed by this step.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_prompt;
      TextView prompt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      return new MaterialItemViewBinding2((CardView) rootView, icon, rootCard, prompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

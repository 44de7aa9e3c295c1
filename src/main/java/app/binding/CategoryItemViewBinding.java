/*
 * Holds typed references to the card, icon, label text and blurred title background of the
 * category_item_view layout. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the three children in a fixed order and builds the binding only when all are
 * found; otherwise it reports the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.mg.widget.view.BlurAlignBottomView;

import com.youth.banner.R;

public final class CategoryItemViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemListenText;

  @NonNull
  public final BlurAlignBottomView titleBg;

  public CategoryItemViewBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView itemListenText, @NonNull BlurAlignBottomView titleBg) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemListenText = itemListenText;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but not attached here, so
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(
        ai.alledor.creator.image.generator.avatar.imagine.R.layout.category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // The icon id comes from the imported R class, while the other two ids are referenced
      // through the app's fully qualified R class.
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

      id = ai.alledor.creator.image.generator.avatar.imagine.R.id.titlebg;
      BlurAlignBottomView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new CategoryItemViewBinding((CardView) rootView, icon, itemListenText, titleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rewarded dialog layout, whose root is a CardView holding eight required children: four
 * TextViews, the cancel and vip ImageViews and two RelativeLayout rows. inflate builds the tree
 * from R.layout.dialog_rewarded1 and bind looks up each child in turn. The first lookup that
 * returns null stops binding and raises a NullPointerException naming that id. Seven ids come from
 * the app's R class and the banner title's id comes from com.youth.banner.R.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRewarded1Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under the id title from the com.youth.banner library's R class, not the app's.
   */
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView fivestarRateNow;

  @NonNull
  public final TextView msg;

  /**
   * Found under htvtitle, the same id the set-mode item binding uses for its title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final RelativeLayout watchLayout;

  /**
   * Parameter order differs from field declaration order, and the four TextViews, two ImageViews
   * and two RelativeLayouts share types, so swapped arguments still compile; bind passes them in
   * exactly this order.
   */
  public DialogRewarded1Binding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull TextView fivestarRateNow, @NonNull TextView title, @NonNull ImageView vipIcon,
      @NonNull TextView msg, @NonNull RelativeLayout vipLayout,
      @NonNull RelativeLayout watchLayout, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fivestarRateNow = fivestarRateNow;
    this.title = title;
    this.vipIcon = vipIcon;
    this.msg = msg;
    this.vipLayout = vipLayout;
    this.watchLayout = watchLayout;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewarded1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewarded1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-add pattern: the inflater never attaches the view, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rewarded1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewarded1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fivestar_rate_now;
      TextView fivestarRateNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fivestarRateNow == null) {
        break missingId;
      }

      id = R.id.htvtitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout vipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.rl_watch;
      RelativeLayout watchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      // The only lookup using an id from another library's R class, yet it is as required as the
      // rest.
      id = com.youth.banner.R.id.title;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root must be a CardView; the children are passed in the same order they were looked
      // up.
      return new DialogRewarded1Binding((CardView) rootView, cancel, fivestarRateNow, title,
          vipIcon, msg, vipLayout, watchLayout, bannerTitle);
    }
    // For example, if the msg view is absent, the four lookups before it succeed and the exception
    // names msg while rl_vip, rl_watch and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

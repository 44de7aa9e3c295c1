/*
 * Binds the setting_fragment layout. It exposes the LinearLayout root and 17 child views found by
 * ID: TextViews, two SwitchCompat toggles, two ImageViews and several LinearLayout rows. inflate
 * creates the tree and hands it to bind. bind resolves the children one by one in the order of the
 * fields and constructs the binding only after all 17 succeed. The first ID that is absent ends
 * binding with a NullPointerException naming that resource. Callers therefore either get every
 * reference non-null or no binding at all.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final SwitchCompat autoChange;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final LinearLayout cleanLl;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final SwitchCompat pauseCheck;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleLanguage;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout wallsNum;

  @NonNull
  public final TextView wallsNumTx;

  /**
   * Arguments arrive in the same order as the lookups in bind, with the root first; adding a view
   * to the layout means extending this list, the fields and bind together.
   */
  public SettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTv,
      @NonNull SwitchCompat autoChange, @NonNull TextView categoryTv,
      @NonNull LinearLayout cleanLl, @NonNull TextView currentLanguage, @NonNull ImageView eyeIcon,
      @NonNull ImageView languageIcon, @NonNull LinearLayout languageLayout,
      @NonNull SwitchCompat pauseCheck, @NonNull LinearLayout privacyLl,
      @NonNull LinearLayout themeLl, @NonNull TextView timeTv, @NonNull TextView titleLanguage,
      @NonNull LinearLayout versionLl, @NonNull TextView versionTv, @NonNull LinearLayout wallsNum,
      @NonNull TextView wallsNumTx) {
    this.rootView = rootView;
    this.applyTv = applyTv;
    this.autoChange = autoChange;
    this.categoryTv = categoryTv;
    this.cleanLl = cleanLl;
    this.currentLanguage = currentLanguage;
    this.eyeIcon = eyeIcon;
    this.languageIcon = languageIcon;
    this.languageLayout = languageLayout;
    this.pauseCheck = pauseCheck;
    this.privacyLl = privacyLl;
    this.themeLl = themeLl;
    this.timeTv = timeTv;
    this.titleLanguage = titleLanguage;
    this.versionLl = versionLl;
    this.versionTv = versionTv;
    this.wallsNum = wallsNum;
    this.wallsNumTx = wallsNumTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sets the root's layout params. With attachToParent
    // true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id first, so a break out of this label leaves the ID that was not found.
    // Only the earliest missing view in this sequence is ever reported.
    missingId: {
      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.auto_change;
      // The lookup's generic return type is fixed by this declaration. A view with this ID that is
      // not a SwitchCompat throws ClassCastException instead of producing null.
      SwitchCompat autoChange = ViewBindings.findChildViewById(rootView, id);
      if (autoChange == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.clean_ll;
      LinearLayout cleanLl = ViewBindings.findChildViewById(rootView, id);
      if (cleanLl == null) {
        break missingId;
      }

      id = R.id.current_language;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.eye_icon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // language_layout and the other LinearLayout children are bound as containers in their own
      // right, not as the views nested inside them.
      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.pause_check;
      SwitchCompat pauseCheck = ViewBindings.findChildViewById(rootView, id);
      if (pauseCheck == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      LinearLayout privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.version_ll;
      LinearLayout versionLl = ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.walls_num;
      LinearLayout wallsNum = ViewBindings.findChildViewById(rootView, id);
      if (wallsNum == null) {
        break missingId;
      }

      // walls_num and walls_num_tx are separate IDs, bound to a LinearLayout and a TextView
      // respectively. Either one missing stops binding on its own.
      id = R.id.walls_num_tx;
      TextView wallsNumTx = ViewBindings.findChildViewById(rootView, id);
      if (wallsNumTx == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null. The root is cast instead of looked up,
      // so a layout root that is not a LinearLayout throws ClassCastException.
      return new SettingFragmentBinding((LinearLayout) rootView, applyTv, autoChange, categoryTv,
          cleanLl, currentLanguage, eyeIcon, languageIcon, languageLayout, pauseCheck, privacyLl,
          themeLl, timeTv, titleLanguage, versionLl, versionTv, wallsNum, wallsNumTx);
    }
    // Example: if version_tv were removed from the layout, the lookups before it would succeed and
    // the message would end with id/version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

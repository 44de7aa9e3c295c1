/*
 * Binds the eleven child views of the activity_setting layout (a Toolbar, five LinearLayout
 * containers, four TextViews and a SwitchCompat) to typed fields under a LinearLayout root.
 * inflate produces the tree and delegates to bind. bind looks up every child before building the
 * object, so a returned binding holds no null field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cleanLl;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * bind casts the view for pause_check to the appcompat SwitchCompat, so the layout must declare
   * that class or a subclass for this id.
   */
  @NonNull
  public final SwitchCompat pauseCheck;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final TextView themeTx;

  @NonNull
  public final TextView titleLanguage;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view with id toolbar
   * must be of that type for bind's cast to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final TextView versionTv;

  /**
   * Parameters follow bind's lookup order and the field order; the five LinearLayout and four
   * TextView parameters can be swapped without a compile error, so callers must keep their
   * positions.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cleanLl,
      @NonNull TextView currentLanguage, @NonNull LinearLayout languageLayout,
      @NonNull SwitchCompat pauseCheck, @NonNull LinearLayout privacyLl,
      @NonNull LinearLayout themeLl, @NonNull TextView themeTx, @NonNull TextView titleLanguage,
      @NonNull Toolbar toolbar, @NonNull LinearLayout versionLl, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.cleanLl = cleanLl;
    this.currentLanguage = currentLanguage;
    this.languageLayout = languageLayout;
    this.pauseCheck = pauseCheck;
    this.privacyLl = privacyLl;
    this.themeLl = themeLl;
    this.themeTx = themeTx;
    this.titleLanguage = titleLanguage;
    this.toolbar = toolbar;
    this.versionLl = versionLl;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // First of the eleven lookups; their order decides the reported id, so if clean_ll and
      // version_tv are both absent, the message names clean_ll.
      id = R.id.clean_ll;
      LinearLayout cleanLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cleanLl == null) {
        break missingId;
      }

      id = R.id.current_language;
      TextView currentLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.pause_check;
      SwitchCompat pauseCheck = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (pauseCheck == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      LinearLayout privacyLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.theme_tx;
      TextView themeTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeTx == null) {
        break missingId;
      }

      id = R.id.title_language;
      TextView titleLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_ll;
      LinearLayout versionLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, cleanLl, currentLanguage, languageLayout,
          pauseCheck, privacyLl, themeLl, themeTx, titleLanguage, toolbar, versionLl, versionTv);
    }
    // id still holds the id whose lookup failed, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

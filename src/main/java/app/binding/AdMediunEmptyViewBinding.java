/*
 * Binds the ad_mediun_empty_view layout, whose only bound view is its CardView root. The inflate
 * overloads create the tree and pass it to bind, which checks for null, casts the root and stores
 * it twice: as rootView and as cardView, which are the same object.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AdMediunEmptyViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  public AdMediunEmptyViewBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMediunEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMediunEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while not attaching lets parent supply the root's layout params.
    // Adding the view happens only below, so with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.ad_mediun_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMediunEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is ever changed to something other
    // than a CardView.
    CardView cardView = (CardView) rootView;

    return new AdMediunEmptyViewBinding((CardView) rootView, cardView);
  }
}

/*
 * Wraps the inflated dialog_rewarded layout, whose root is a CardView, in a ViewBinding that has
 * no child view fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * only checks it for null and casts it.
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

public final class DialogRewardedBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public DialogRewardedBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout params.
        // Attaching happens explicitly below, and passing true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_rewarded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogRewardedBinding((CardView) rootView);
    }
}

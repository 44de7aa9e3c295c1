/*
 * Binds the dialog_sigin layout: a LinearLayout root holding one required ImageView found by id.
 * inflate builds the tree detached, optionally adds the root to the parent, then calls bind, which
 * throws NullPointerException if that image view is absent.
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

public final class DialogSiginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView lavSplashLottie;

    public DialogSiginBinding(@NonNull LinearLayout rootView, @NonNull ImageView lavSplashLottie) {
        this.rootView = rootView;
        this.lavSplashLottie = lavSplashLottie;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSiginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSiginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sigin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSiginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.lav_splash_lottie;
            ImageView lavSplashLottie = ViewBindings.findChildViewById(rootView, id);
            if (lavSplashLottie == null) {
                break missingId;
            }

            // The root itself is cast rather than searched, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogSiginBinding((LinearLayout) rootView, lavSplashLottie);
        }
        // getResourceName turns the failing id into its full resource name, ending in
        // id/lav_splash_lottie, so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

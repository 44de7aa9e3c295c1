/*
 * Binds the vipchange layout: a CardView root with a SwitchCompat, an ImageView and two TextViews.
 * inflate builds the tree detached, attaches it on request, and calls bind. bind looks up the four
 * children and throws NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipchangeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final SwitchCompat autoChange;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvAndroid;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run tvAndroid, autoChange, ivCancel, tvTitle, which differs from the field
     * declaration order. bind passes them in this order, and direct callers must too: tvAndroid
     * and tvTitle share the TextView type, so swapping them still compiles.
     */
    public VipchangeBinding(@NonNull CardView rootView, @NonNull TextView tvAndroid,
            @NonNull SwitchCompat autoChange, @NonNull ImageView ivCancel,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAndroid = tvAndroid;
        this.autoChange = autoChange;
        this.ivCancel = ivCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VipchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vipchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipchangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids searched here (android, auto_change, cancel and the title id) do not all
            // match the field names. Renaming a field does not change which id bind searches for.
            id = R.id.android;
            TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
            if (tvAndroid == null) {
                break missingId;
            }

            id = R.id.auto_change;
            SwitchCompat autoChange = ViewBindings.findChildViewById(rootView, id);
            if (autoChange == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // Like the title lookup in the title bar binding, this id comes from the banner
            // library's R class rather than the app's own R.
            id = com.youth.banner.R.id.title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a CardView throws
            // ClassCastException here.
            return new VipchangeBinding((CardView) rootView, tvAndroid, autoChange, ivCancel,
                    tvTitle);
        }
        // The message names the full resource name of the first id not found, for example the
        // auto_change entry when the switch is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

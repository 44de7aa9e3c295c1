/*
 * Binds the useimage_dialog layout: a LinearLayout root with five required TextViews. inflate
 * creates the tree detached, attaches it only when asked, and calls bind. bind finds each TextView
 * by id and throws NullPointerException naming the first id it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UseimageDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bothTv;

    /**
     * Typed as TextView, so the view with id cancel_iv must be a TextView or a subclass. Any other
     * type makes bind throw ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final TextView cancelIv;

    @NonNull
    public final TextView downTv;

    @NonNull
    public final TextView homeTv;

    @NonNull
    public final TextView lockTv;

    public UseimageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bothTv,
            @NonNull TextView cancelIv, @NonNull TextView downTv, @NonNull TextView homeTv,
            @NonNull TextView lockTv) {
        this.rootView = rootView;
        this.bothTv = bothTv;
        this.cancelIv = cancelIv;
        this.downTv = downTv;
        this.homeTv = homeTv;
        this.lockTv = lockTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UseimageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     * The root is always inflated with attach false, so the parent's layout params apply either
     * way.
     */
    @NonNull
    public static UseimageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.useimage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UseimageDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order is both_tv, cancel_iv, down_tv, home_tv, lock_tv. If down_tv is absent, id
        // holds R.id.down_tv at the break, and home_tv and lock_tv are never searched.
        missingId: {
            id = R.id.both_tv;
            TextView bothTv = ViewBindings.findChildViewById(rootView, id);
            if (bothTv == null) {
                break missingId;
            }

            id = R.id.cancel_iv;
            TextView cancelIv = ViewBindings.findChildViewById(rootView, id);
            if (cancelIv == null) {
                break missingId;
            }

            id = R.id.down_tv;
            TextView downTv = ViewBindings.findChildViewById(rootView, id);
            if (downTv == null) {
                break missingId;
            }

            id = R.id.home_tv;
            TextView homeTv = ViewBindings.findChildViewById(rootView, id);
            if (homeTv == null) {
                break missingId;
            }

            id = R.id.lock_tv;
            TextView lockTv = ViewBindings.findChildViewById(rootView, id);
            if (lockTv == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new UseimageDialogBinding((LinearLayout) rootView, bothTv, cancelIv, downTv,
                    homeTv, lockTv);
        }
        // The message carries the resource name of the failing id, ending in id/down_tv in the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

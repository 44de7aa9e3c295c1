/*
 * Binds the layout_tool_bar layout, which has no root of its own: its views are inflated into a
 * parent the caller supplies. inflate requires that parent, inflates into it, and binds the parent
 * itself, so rootView is the caller's container and ivBack and tvTitle are looked up beneath it.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public LayoutToolBarBinding(@NonNull View rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload here, since the views need a container to live in. The
     * explicit check turns a null parent into NullPointerException before any inflation happens.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is merged into the parent, so the parent is bound as the root.
        inflater.inflate(R.layout.layout_tool_bar, parent);

        return bind(parent);
    }

    /**
     * bind takes any View as root and does no cast, so it works with whatever container holds the
     * views. It looks up iv_back, then tv_title, and stops at the first missing id.
     */
    @NonNull
    public static LayoutToolBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutToolBarBinding(rootView, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

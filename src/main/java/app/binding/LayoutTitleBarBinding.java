/*
 * Binds the layout_title_bar layout: a RelativeLayout root that also fills the rootLayout field,
 * plus the imgBack ImageView and a title TextView. inflate inflates detached, optionally attaches,
 * then calls bind. bind looks up the two children and throws NullPointerException naming the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Holds the same object as rootView, because bind fills both from the root. The two fields
     * therefore never differ when built through bind.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    public LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull RelativeLayout rootLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Not looked up: the root is cast directly, so it cannot be missing, and id keeps
            // R.id.img_back until the next assignment.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The title is looked up with the id constant from the banner library's R class rather
            // than the app's own R, so the title view in this layout must carry that id. When it
            // is absent, the exception names that id.
            id = com.youth.banner.R.id.title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutTitleBarBinding((RelativeLayout) rootView, imgBack, rootLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_write layout: a LinearLayout root with nineteen required children, namely eight
 * ImageViews, three LinearLayouts, three RelativeLayouts, an EditText, two GradientTextViews and
 * two TextViews. inflate creates the view tree detached, attaches it to the parent only on
 * request, and hands the root to bind. bind looks up each child by id in a fixed order. On the
 * first one not found it throws NullPointerException naming that id, so a binding built through
 * bind has every field set or is never created.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.mg.widget.view.GradientTextView;

public final class ItemWriteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every view field is final and assigned once from bind's lookup results. The fields with a 1
     * suffix are separate views with their own ids, not aliases of the unsuffixed ones.
     */
    @NonNull
    public final ImageView addIv;

    @NonNull
    public final ImageView addIv1;

    @NonNull
    public final LinearLayout addPic;

    @NonNull
    public final LinearLayout addPic1;

    @NonNull
    public final EditText etWrite;

    @NonNull
    public final ImageView ivAddlogo;

    @NonNull
    public final ImageView ivAddlogo1;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDelete1;

    @NonNull
    public final ImageView ivInputClean;

    @NonNull
    public final ImageView ivRadom;

    @NonNull
    public final LinearLayout needIdea;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTxt;

    /**
     * Declared with the library GradientTextView type, so the view with id tabtext must be that
     * class or a subclass. Otherwise assigning the generic lookup result in bind throws
     * ClassCastException.
     */
    @NonNull
    public final GradientTextView tabtext;

    @NonNull
    public final GradientTextView tabtext1;

    @NonNull
    public final TextView tvNeed;

    @NonNull
    public final TextView tvNum;

    /**
     * Stores the references as given, with no null checks. bind is what guarantees every argument
     * is non-null, so any direct caller must keep the same guarantee.
     */
    public ItemWriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
            @NonNull ImageView addIv1, @NonNull LinearLayout addPic, @NonNull LinearLayout addPic1,
            @NonNull EditText etWrite, @NonNull ImageView ivAddlogo,
            @NonNull ImageView ivAddlogo1, @NonNull ImageView ivDelete,
            @NonNull ImageView ivDelete1, @NonNull ImageView ivInputClean,
            @NonNull ImageView ivRadom, @NonNull LinearLayout needIdea, @NonNull RelativeLayout rlPic,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTxt,
            @NonNull GradientTextView tabtext, @NonNull GradientTextView tabtext1,
            @NonNull TextView tvNeed, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.addIv1 = addIv1;
        this.addPic = addPic;
        this.addPic1 = addPic1;
        this.etWrite = etWrite;
        this.ivAddlogo = ivAddlogo;
        this.ivAddlogo1 = ivAddlogo1;
        this.ivDelete = ivDelete;
        this.ivDelete1 = ivDelete1;
        this.ivInputClean = ivInputClean;
        this.ivRadom = ivRadom;
        this.needIdea = needIdea;
        this.rlPic = rlPic;
        this.rlTitle = rlTitle;
        this.rlTxt = rlTxt;
        this.tabtext = tabtext;
        this.tabtext1 = tabtext1;
        this.tvNeed = tvNeed;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root receives no parent layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params, while attaching is
        // left to the explicit addView below. Passing true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWriteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null, with id always holding the id just
        // tried. Example: if addIv, addIv1 and addPic are found but addPic1 is not, the block
        // breaks with id equal to R.id.addPic1, and the fifteen later views are never searched.
        missingId: {
            id = R.id.addIv;
            ImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }

            id = R.id.addIv1;
            ImageView addIv1 = ViewBindings.findChildViewById(rootView, id);
            if (addIv1 == null) {
                break missingId;
            }

            id = R.id.addPic;
            LinearLayout addPic = ViewBindings.findChildViewById(rootView, id);
            if (addPic == null) {
                break missingId;
            }

            id = R.id.addPic1;
            LinearLayout addPic1 = ViewBindings.findChildViewById(rootView, id);
            if (addPic1 == null) {
                break missingId;
            }

            id = R.id.et_write;
            EditText etWrite = ViewBindings.findChildViewById(rootView, id);
            if (etWrite == null) {
                break missingId;
            }

            id = R.id.iv_addlogo;
            ImageView ivAddlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAddlogo == null) {
                break missingId;
            }

            id = R.id.iv_addlogo1;
            ImageView ivAddlogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAddlogo1 == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_delete1;
            ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete1 == null) {
                break missingId;
            }

            id = R.id.iv_input_clean;
            ImageView ivInputClean = ViewBindings.findChildViewById(rootView, id);
            if (ivInputClean == null) {
                break missingId;
            }

            id = R.id.iv_radom;
            ImageView ivRadom = ViewBindings.findChildViewById(rootView, id);
            if (ivRadom == null) {
                break missingId;
            }

            id = R.id.needIdea;
            LinearLayout needIdea = ViewBindings.findChildViewById(rootView, id);
            if (needIdea == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
            if (rlPic == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_txt;
            RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
            if (rlTxt == null) {
                break missingId;
            }

            id = R.id.tabtext;
            GradientTextView tabtext = ViewBindings.findChildViewById(rootView, id);
            if (tabtext == null) {
                break missingId;
            }

            id = R.id.tabtext1;
            GradientTextView tabtext1 = ViewBindings.findChildViewById(rootView, id);
            if (tabtext1 == null) {
                break missingId;
            }

            id = R.id.tv_need;
            TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNeed == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeeded. The root is cast, not looked up,
            // so a root that is not a LinearLayout throws ClassCastException.
            return new ItemWriteBinding((LinearLayout) rootView, addIv, addIv1, addPic, addPic1,
                    etWrite, ivAddlogo, ivAddlogo1, ivDelete, ivDelete1, ivInputClean, ivRadom,
                    needIdea, rlPic, rlTitle, rlTxt, tabtext, tabtext1, tvNeed, tvNum);
        }
        // The message uses the full resource name of the failing id, in package:type/entry form,
        // ending in id/addPic1 for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

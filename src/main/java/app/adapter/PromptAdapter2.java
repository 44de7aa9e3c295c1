/*
 * Binds the creation-input card, choosing one of two layouts from entity.type1. "txt2img" shows a
 * prompt editor with a character counter and an optional reference image; any other value shows
 * only an image slot. Typing is written back into entity.prompt through a TextWatcher kept on each
 * holder, and removing an image clears fields on the entity and redraws the list. Taps that need a
 * new image, and the needIdea tap, go to the PromptListener from setListener; taps on an existing
 * image open ArtPreviewActivity.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtPreviewActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemWriteBinding;

import app.config.MaterialPresets;

import art.mj.base.glide.GlideUtil;

import clicks.ViewClicks;

import base.AppContext;

import java.util.concurrent.TimeUnit;

import com.chad.library.adapter4.BaseQuickAdapter;

public class PromptAdapter2 extends BaseQuickAdapter<MaterialItemEntity, PromptAdapter2.PromptViewHolder> {

    public String mode;
    /**
     * May be null; every call site checks it first.
     */
    public PromptListener listener;

    public PromptAdapter2(String mode) {
        this.mode = mode;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull PromptViewHolder holder, int position, @Nullable MaterialItemEntity entity) {
        if (TextUtils.equals(entity.type1, "txt2img")) {
            holder.binding.rlPic.setVisibility(View.GONE);
            holder.binding.rlTxt.setVisibility(View.VISIBLE);
            holder.binding.rlTitle.setVisibility(View.VISIBLE);
            // The hint is built as HTML, with prompt_hint in bold, a line break and then
            // prompt_hint1, and converted to styled text.
            String hintHtml = "<b>" + getContext().getResources().getString(R.string.prompt_hint)
                    + "</b><br>" + getContext().getResources().getString(R.string.prompt_hint1);
            Spanned spanned = Html.fromHtml(hintHtml);
            holder.binding.etWrite.setHint(spanned);

            String prompt = entity.prompt;
            // A null prompt becomes "" so that setText and length() both work.
            if (TextUtils.isEmpty(prompt)) prompt = "";
            // Holders are recycled, so the previous entity's watcher is detached before setText.
            // Otherwise, setting this entity's text would fire the old watcher and copy the text
            // into the old entity's prompt.
            if (holder.promptWatcher != null) {
                holder.binding.etWrite.removeTextChangedListener(holder.promptWatcher);
            }
            holder.binding.etWrite.setText(prompt);

            int len = prompt.length();
            // The counter shows the length against 300; a 42-character prompt shows "42/300". The
            // limit is only displayed here.
            holder.binding.tvNum.setText(len + "/300");
            if (len > 0) {
                holder.binding.ivInputClean.setVisibility(View.VISIBLE);
            }

            // Underlines the tvNeed text and turns on anti-aliasing for it.
            holder.binding.tvNeed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvNeed.getPaint().setAntiAlias(true);

            // Plain click listener, not throttled like the other taps; it forwards to
            // listener.onClearClick().
            holder.binding.needIdea.setOnClickListener(view -> {
                onClearPromptClick(view);
            });

            // An empty localurl asks the listener for an image; otherwise the current image opens
            // in preview.
            ViewClicks.clicks(holder.binding.addPic).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(pass -> {
                        onImageClick(entity, pass);
                    });

            // Removes only the reference image (localurl); the prompt text stays.
            ViewClicks.clicks(holder.binding.ivDelete).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(pass -> {
                        clearLocalUrl(entity, pass);
                    });
            // Clearing the text fires the watcher, which resets the counter and entity.prompt.
            ViewClicks.clicks(holder.binding.ivInputClean).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(pass -> {
                        clearPromptText(holder, pass);
                    });


            // With no localurl, the add icon and label show; with one, the image and its delete
            // button show instead.
            if (TextUtils.isEmpty(entity.localurl)) {
                holder.binding.addIv.setVisibility(View.GONE);
                holder.binding.ivDelete.setVisibility(View.GONE);
                holder.binding.ivAddlogo.setVisibility(View.VISIBLE);
                holder.binding.tabtext.setVisibility(View.VISIBLE);

            } else {
                holder.binding.addIv.setVisibility(View.VISIBLE);
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
                holder.binding.ivAddlogo.setVisibility(View.GONE);
                holder.binding.tabtext.setVisibility(View.GONE);
                GlideUtil.loadSimple(entity.localurl, holder.binding.addIv);

            }


            // A new watcher is made on every bind and captures this entity and holder. It is
            // attached only after setText, so filling in the stored prompt doesn't fire it.
            holder.promptWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Updates the counter from the current length and copies the text into
                    // entity.prompt, so the entity always holds what is typed.
                    if (s != null) {
                        int len = s.toString().length();
                        holder.binding.tvNum.setText(len + "/300");
                        holder.binding.ivInputClean.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.ivInputClean.setVisibility(View.GONE);
                        holder.binding.tvNum.setText("0/300");
                    }
                    entity.prompt = s.toString();
                }
            };
            holder.binding.etWrite.addTextChangedListener(holder.promptWatcher);


        } else {

            // Image-only layout: the text editor and title are hidden, and the whole image area is
            // the tap target.
            holder.binding.rlPic.setVisibility(View.VISIBLE);
            holder.binding.rlTxt.setVisibility(View.GONE);
            holder.binding.rlTitle.setVisibility(View.GONE);
            ViewClicks.clicks(holder.binding.rlPic).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(pass -> {
                        onAccessUrlClick(entity, pass);
                    });

            ViewClicks.clicks(holder.binding.ivDelete1).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(pass -> {
                        clearAccessUrl(entity, pass);
                    });


            // localurl takes priority over accessUrl; either one being set counts as having an
            // image and shows it with its delete button.
            String logo = !TextUtils.isEmpty(entity.localurl) ? entity.localurl : entity.accessUrl;
            if (TextUtils.isEmpty(logo)) {
                holder.binding.addIv1.setVisibility(View.GONE);
                holder.binding.ivDelete1.setVisibility(View.GONE);
                holder.binding.ivAddlogo1.setVisibility(View.VISIBLE);
                holder.binding.tabtext1.setVisibility(View.VISIBLE);

            } else {
                holder.binding.addIv1.setVisibility(View.VISIBLE);
                holder.binding.ivDelete1.setVisibility(View.VISIBLE);
                holder.binding.ivAddlogo1.setVisibility(View.GONE);
                holder.binding.tabtext1.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(entity.localurl)) {
                    GlideUtil.loadSimple(entity.localurl, holder.binding.addIv1);

                } else if (!TextUtils.isEmpty(entity.accessUrl)) {

                    // Here accessUrl is set but localurl is not. A type4 of 0 loads getImgsrc()
                    // through Glide; any other value treats getImgsrc() as a drawable name.
                    if (entity.type4 == 0) {

                        MaterialPresets presets = null;
                        presets.modelSampleUrl(entity.accessUrl);
                        GlideUtil.loadSimple(entity.getImgsrc(), holder.binding.addIv1);
                    } else {
                        // bundled drawable looked up by the image source name
                        int resId = AppContext.context.getResources().getIdentifier(entity.getImgsrc(), "drawable", AppContext.context.getPackageName());
                        // getIdentifier returns 0 when no drawable has that name, so nothing is
                        // loaded and addIv1 stays empty.
                        if (resId > 0) {
                            GlideUtil.loadImage(resId, holder.binding.addIv1, 0.2f);
                        }
                    }

                }
            }


        }

    }

    /**
     * Decides between asking for a new image and previewing the one already picked.
     */
    private void onImageClick(MaterialItemEntity entity, Object pass) throws Exception {
        if (TextUtils.isEmpty(entity.localurl)) {
            if (listener != null) {
                listener.onAddImage();
            }
        } else {
            ArtPreviewActivity.start(getContext(), entity);
        }
    }

    /**
     * Asks for a new image only when both localurl and accessUrl are empty; otherwise it opens the
     * preview.
     */
    private void onAccessUrlClick(MaterialItemEntity entity, Object pass) throws Exception {
        if (TextUtils.isEmpty(entity.localurl) && TextUtils.isEmpty(entity.accessUrl)) {
            if (listener != null) {
                listener.onAddImage();
            }
        } else {
            ArtPreviewActivity.start(getContext(), entity);
        }

    }


    @NonNull
    @Override
    public PromptViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemWriteBinding binding = ItemWriteBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PromptViewHolder(binding);
    }

    private void onClearPromptClick(View view) {
        if (listener != null) {
            listener.onClearClick();
        }

    }


    /**
     * Clears only localurl and then rebinds every row.
     */
    private void clearLocalUrl(MaterialItemEntity entity, Object pass) throws Exception {
        entity.localurl = "";
        notifyDataSetChanged();
    }

    /**
     * Static, and acts only on the holder; the holder's watcher then updates the counter and
     * entity.prompt.
     */
    public static void clearPromptText(PromptViewHolder holder, Object pass) throws Exception {
        holder.binding.etWrite.setText("");

    }

    /**
     * Clears both fields so that the next bind finds no image and shows the add placeholder.
     */
    private void clearAccessUrl(MaterialItemEntity entity, Object pass) throws Exception {
        entity.localurl = "";
        entity.accessUrl = "";
        notifyDataSetChanged();
    }

    public static final class PromptViewHolder extends RecyclerView.ViewHolder {
        public ItemWriteBinding binding;
        /**
         * Set during onBindViewHolder and kept on the holder so the next bind can detach it.
         */
        private TextWatcher promptWatcher;

        public PromptViewHolder(@NonNull ItemWriteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(PromptListener listener) {
        this.listener = listener;
    }

    /**
     * onAddImage is called when an empty image slot is tapped; onClearClick is called from the
     * needIdea area.
     */
    public interface PromptListener {
        void onAddImage();

        void onClearClick();
    }
}

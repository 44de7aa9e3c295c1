/*
 * Shows prompt cards, each with a picture and, in txt2img mode, its prompt text. The picture is
 * loaded from a source plus a thumbnail source when type4 is 0. Otherwise it comes from a drawable
 * whose name is getImgsrc(). Taps are throttled and forward the bound entity to the
 * PromptSelectListener.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import art.mj.base.glide.GlideUtil;

import app.binding.MaterialItemViewBinding2;

import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

import com.chad.library.adapter4.BaseQuickAdapter;

import base.AppContext;

public class PromptAdapter extends BaseQuickAdapter<MaterialItemEntity, PromptAdapter.PromptViewHolder> {
    public PromptSelectListener listener;
    /**
     * Mode string. Only "txt2img" lets the prompt text appear.
     */
    public String str;

    public PromptAdapter(PromptSelectListener listener, String str) {
        this.listener = listener;
        this.str = str;
    }

    public interface PromptSelectListener {
        void onPromptSelected(MaterialItemEntity item);
    }

    @Override
    public PromptViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        MaterialItemViewBinding2 binding = MaterialItemViewBinding2
                .inflate(LayoutInflater.from(context), viewGroup, false);
        return new PromptViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull PromptViewHolder viewHolder, int i, @Nullable MaterialItemEntity entity) {
        // A null item is skipped entirely, leaving the recycled holder's views as they were.
        if (entity == null) {
            return;
        }
        // type4 0 passes both getImgsrc() and getThsrc() to loadWithThumbnail. Other values
        // resolve getImgsrc() as a drawable name, and getIdentifier yields 0 when no drawable has
        // that name.
        if (entity.type4 == 0){
            GlideUtil.loadWithThumbnail(entity.getImgsrc(), entity.getThsrc(), viewHolder.binding.icon
                    , 0, null);
        }else{
            int sticker = AppContext.context.getResources().getIdentifier(entity.getImgsrc(), "drawable", AppContext.context.getPackageName());
            GlideUtil.loadImage(sticker, viewHolder.binding.icon,0.2f);
        }

        // The prompt is shown only in txt2img mode and only when it is non-empty. The else hides
        // it, which also clears text visibility left over on a reused holder.
        if (TextUtils.equals(str,"txt2img") && !TextUtils.isEmpty(entity.prompt)){
            viewHolder.binding.prompt.setText(entity.prompt);
            viewHolder.binding.prompt.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.prompt.setVisibility(View.GONE);
        }
        // Each bind subscribes a new click stream on the card. Taps within one second of the first
        // are dropped.
        ViewClicks.clicks(viewHolder.binding.rootCard).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onItemClicked(entity, o));
    }
    /**
     * Passes the same entity instance that was bound, so the listener sees any later changes made
     * to that object.
     */
    private void onItemClicked(MaterialItemEntity item, Object ignored) throws Exception {
        if (listener != null) {
            listener.onPromptSelected(item);
        }
    }

    public static final class PromptViewHolder extends RecyclerView.ViewHolder {
        public MaterialItemViewBinding2 binding;

        public PromptViewHolder(@NonNull MaterialItemViewBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

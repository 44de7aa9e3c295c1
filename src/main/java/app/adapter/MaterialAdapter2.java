/*
 * Shows material entries as image tiles and reports taps to an OnItemClickListener. An entry with
 * an accessUrl shows that image unlocked; an entry without one shows its thumbnail under lock and
 * blur overlays. setChosen and getChosenItem keep the selection in each entity's choose field,
 * matched by prompt text.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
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

import app.binding.PicItemSuccessBinding;

import art.mj.base.glide.GlideUtil;

import clicks.ViewClicks;

import java.util.concurrent.TimeUnit;

import com.chad.library.adapter4.BaseQuickAdapter;

public class MaterialAdapter2 extends BaseQuickAdapter<MaterialItemEntity, MaterialAdapter2.MaterialViewHolder> {

    /**
     * May be null; notifyListener checks before each call.
     */
    public OnItemClickListener listener;

    public MaterialAdapter2(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, MaterialItemEntity item);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position, @Nullable MaterialItemEntity entity) {
        // A null or empty accessUrl counts as locked, and the thumbnail is shown instead.
        if (!TextUtils.isEmpty(entity.accessUrl)) {
            GlideUtil.loadImage(entity.accessUrl, holder.binding.ivLogo, 0.2f);
            holder.binding.ivLock.setVisibility(View.GONE);
            holder.binding.ivBlur.setVisibility(View.GONE);

        } else {
            GlideUtil.loadImage(entity.thumbnailUrl, holder.binding.ivLogo, 0.2f);
            holder.binding.ivLock.setBackgroundResource(R.drawable.ic_lock);
            holder.binding.ivLock.setVisibility(View.VISIBLE);
            holder.binding.ivBlur.setVisibility(View.VISIBLE);

        }


        // Taps are throttled to one per second and report the position captured at bind time.
        ViewClicks.clicks(holder.binding.container)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(pass -> {
                    notifyListener(position, entity, pass);
                });

    }

    private void notifyListener(int position, MaterialItemEntity entity, Object pass) throws Exception {
        if (listener != null) {
            listener.onItemClick(position, entity);
        }
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        PicItemSuccessBinding binding = PicItemSuccessBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MaterialViewHolder(binding);
    }

    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
        public PicItemSuccessBinding binding;

        public MaterialViewHolder(@NonNull PicItemSuccessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Sets choose to 1 on every entry whose prompt equals item.prompt and to 0 on the rest, then
     * rebinds all rows. Duplicate prompts are all marked: for prompts [a, b, a], choosing a gives
     * choose [1, 0, 1].
     */
    public void setChosen(MaterialItemEntity item) {
        for (int i = 0; i < getItemCount(); i++) {
            MaterialItemEntity entity = getItem(i);
            if (TextUtils.equals(item.prompt, entity.prompt)) {
                entity.choose = 1;
            } else {
                entity.choose = 0;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first entry with choose equal to 1, or null when none is marked or the list is
     * empty; for [1, 0, 1] that is index 0.
     */
    public MaterialItemEntity getChosenItem() {
        for (int i = 0; i < getItemCount(); i++) {
            MaterialItemEntity entity = getItem(i);
            if (entity.choose == 1) {
                return entity;
            }
        }
        return null;
    }
}

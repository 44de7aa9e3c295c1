package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ScaleItemEntity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AdAnalytics;

import app.binding.ScaleItemBinding;

import clicks.ViewClicks;

import java.util.concurrent.TimeUnit;

import recycler.BaseRecyclerAdapter;

/**
 * Single-choice list of aspect ratios, in which choose == 1 marks the selected entry.
 */
public class ScaleAdapter extends BaseRecyclerAdapter<ScaleItemEntity, ScaleAdapter.ScaleViewHolder> {
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ScaleViewHolder holder, int position, @Nullable ScaleItemEntity entity) {
        holder.binding.tvtitle.setText(entity.getScale());
        // Only these five scale strings map to a selector drawable. Any other value leaves the
        // holder's previous background in place.
        if (TextUtils.equals(entity.getScale(), "1:1")) {
            holder.binding.ivChoose.setBackgroundResource(R.drawable.selector_11choose);
        } else if (TextUtils.equals(entity.getScale(), "9:16")) {
            holder.binding.ivChoose.setBackgroundResource(R.drawable.selector_916choose);
        } else if (TextUtils.equals(entity.getScale(), "16:9")) {
            holder.binding.ivChoose.setBackgroundResource(R.drawable.selector_169choose);
        } else if (TextUtils.equals(entity.getScale(), "3:4")) {
            holder.binding.ivChoose.setBackgroundResource(R.drawable.selector_34choose);
        } else if (TextUtils.equals(entity.getScale(), "4:3")) {
            holder.binding.ivChoose.setBackgroundResource(R.drawable.selector_43choose);
        }


        // The selected state drives the state-list drawables chosen above.
        if (entity.getChoose() == 1) {
            holder.binding.ivChoose.setSelected(true);
            holder.binding.tvtitle.setSelected(true);

        } else {
            holder.binding.ivChoose.setSelected(false);
            holder.binding.tvtitle.setSelected(false);

        }

        // Taps are throttled to one per second before the selection changes.
        ViewClicks.clicks(holder.binding.container)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(pass -> {
                    onSelectClick(entity, pass);
                });

    }

    public String mode;

    public ScaleAdapter(String mode) {
        this.mode = mode;
    }

    private void onSelectClick(ScaleItemEntity entity, Object pass) throws Exception {
        selectItem(entity);
    }

    @NonNull
    @Override
    public ScaleViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ScaleItemBinding binding = ScaleItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ScaleViewHolder(binding);
    }

    public static final class ScaleViewHolder extends RecyclerView.ViewHolder {
        public ScaleItemBinding binding;

        public ScaleViewHolder(@NonNull ScaleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Logs the choice first. Then every entry whose scale equals the item's is marked chosen, the
     * rest are cleared, and all rows rebind.
     */
    public void selectItem(ScaleItemEntity item) {

        // Analytics failures are swallowed so they can never block the selection update below.
        try {
            // The event name depends on mode: "txt2img" logs the text event, and any other value,
            // including null, logs the image event.
            if (TextUtils.equals(mode, "txt2img")) {


                AdAnalytics.getInstance().logEventWithParamAndNewUser("text_click_choose_canvas", "canvas_img", item.getScale());


            } else {

                AdAnalytics.getInstance().logEventWithParamAndNewUser("img_click_choose_canvas", "canvas_img", item.getScale());


            }
        } catch (Exception e) {

        }

        for (int i = 0; i < getItemCount(); i++) {
            ScaleItemEntity entity = getItem(i);
            if (TextUtils.equals(item.getScale(), entity.getScale())) {
                entity.setChoose(1);
            } else {
                entity.setChoose(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first chosen entry, or null when nothing is selected.
     */
    public ScaleItemEntity getSelectedItem() {
        for (int i = 0; i < getItemCount(); i++) {
            ScaleItemEntity entity = getItem(i);
            if (entity.getChoose() == 1) {
                return entity;
            }
        }
        return null;
    }
}

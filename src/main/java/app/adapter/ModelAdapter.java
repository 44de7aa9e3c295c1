/*
 * Lays out a list of rows, each showing up to two models side by side, taken from the first two
 * entries of the row's ModelData list. For each entry, the parsed ModelItem supplies an image and
 * a prompt. The image is a path handed straight to the loader when getLocal() is 0, and otherwise
 * a drawable name resolved through the application context. The prompt is shown only when str is
 * "txt2img". A discover heading appears above the first row alone. Taps on either cell are
 * throttled, turned into a MaterialItemEntity and passed to the ModelSelectListener.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ModelData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ModelItem;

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

import app.binding.ModelItemBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

import com.chad.library.adapter4.BaseQuickAdapter;

import base.AppContext;

/**
 * Each adapter item is a whole row, held as a list of ModelData. Entries after index 1 are never
 * displayed.
 */
public class ModelAdapter extends BaseQuickAdapter<List<ModelData>, ModelAdapter.ModelViewHolder> {
    public ModelSelectListener listener;
    /**
     * Mode string compared with "txt2img" to decide whether prompt text is filled in.
     */
    public String str;

    public interface ModelSelectListener {
        void onModelSelected(MaterialItemEntity item);
    }

    public ModelAdapter(ModelSelectListener listener, String str) {
        this.listener = listener;
        this.str = str;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ModelItemBinding binding  = ModelItemBinding
                .inflate(LayoutInflater.from(context), viewGroup, false);
        return new ModelViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int i, @Nullable List<ModelData> models) {
        // Only position 0 shows the heading. The else sets it back to GONE because holders are
        // recycled, and a holder reused from the first row would otherwise carry the heading
        // further down.
        if (i == 0){
            holder.binding.tvDiscover.setVisibility(View.VISIBLE);
            holder.binding.tvDiscover.setText(R.string.discover);
        }else{
            holder.binding.tvDiscover.setVisibility(View.GONE);
        }

        // Precondition: every row list holds at least one entry, because get(0) is called
        // unconditionally.
        final ModelData mData1 = models.get(0);
        ModelItem modelItem = mData1.parseModelItem();

        if (null != modelItem) {
            Object imgUrl;
            // With getLocal() 0 the string is passed to Glide as is. Any other value treats it as
            // a drawable name, so "model_a" resolves to the id of R.drawable.model_a, or to 0 if
            // no such drawable exists.
            if (modelItem.getLocal()==0){
                imgUrl = modelItem.getImageUrl();
            }else {
                int drawable = AppContext.context.getResources().getIdentifier(modelItem.getImageUrl(), "drawable", AppContext.context.getPackageName());
                imgUrl = drawable;
            }

            GlideUtil.loadImage(imgUrl,holder.binding.ivModel1,
                    0.2f
            );
        }
        // In txt2img mode both prompt views receive the same prompt text. In other modes the whole
        // first prompt group is hidden.
        if (TextUtils.equals(str,"txt2img")){
            holder.binding.tvPrompt1.setText(modelItem != null ? modelItem.getPrompt() : null);
            holder.binding.tvPromptAlt1.setText(modelItem != null ? modelItem.getPrompt() : null);
        }else{
            holder.binding.promptGroup1.setVisibility(View.GONE);
        }

        // The lambda captures mData1, so a tap reports the model bound at this position. Further
        // taps within one second are dropped.
        ViewClicks.clicks(holder.binding.itemLayout1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onFirstModelClicked(mData1, o));

        // A row with a single entry hides the second cell. With two or more entries, the second
        // cell is shown and bound by the same steps as the first.
        if(models.size()>1){
            holder.binding.itemLayout2.setVisibility(View.VISIBLE);
            final ModelData mData2 = models.get(1);
            ModelItem modelItem1  = mData2.parseModelItem();
            if (modelItem1 != null) {
                Object imgUrl1;
                if (modelItem1.getLocal()==0){
                    imgUrl1 =modelItem1.getImageUrl();
                }else{
                    int drawable1 = AppContext.context.getResources().getIdentifier(modelItem1.getImageUrl(), "drawable",  AppContext.context.getPackageName());
                    imgUrl1 = drawable1;
                }

                GlideUtil.loadImage(imgUrl1,holder.binding.ivModel2,
                        0.2f
                );
            }

            if (TextUtils.equals(str,"txt2img")) {
                holder.binding.tvPrompt2.setText(modelItem1 != null ? modelItem1.getPrompt() : null);
                holder.binding.tvPromptAlt2.setText(modelItem1 != null ? modelItem1.getPrompt() : null);
            }else{
                holder.binding.promptGroup2.setVisibility(View.GONE);
            }

            ViewClicks.clicks(holder.binding.itemLayout2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onSecondModelClicked(mData2, o));
        }else{
            holder.binding.itemLayout2.setVisibility(View.GONE);
        }
    }
    /**
     * The ModelData is converted with formModelData only when a listener is set, so nothing is
     * built while no one is listening.
     */
    private void onFirstModelClicked(ModelData modelData, Object ignored) throws Exception {
        if (listener != null) {
            MaterialItemEntity tempEntity = MaterialItemEntity.formModelData(modelData);
            listener.onModelSelected(tempEntity);
        }
    }

    /**
     * Same conversion and callback as the first cell, applied to the second entry of the row.
     */
    private void onSecondModelClicked(ModelData modelData, Object ignored) throws Exception {
        if (listener != null) {
            MaterialItemEntity tempEntity = MaterialItemEntity.formModelData(modelData);
            listener.onModelSelected(tempEntity);
        }
    }

    /**
     * Holds the row binding, which contains both model cells.
     */
    public static final class ModelViewHolder extends RecyclerView.ViewHolder {
        public ModelItemBinding binding;

        public ModelViewHolder(@NonNull ModelItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

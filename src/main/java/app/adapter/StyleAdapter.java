package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceUtils;

import app.binding.PicItemHisBinding;

import app.dialog.VipUpdateDialog;

import app.analytics.AdAnalytics;

import app.log.Logger;

import java.util.concurrent.TimeUnit;

import app.rx.ViewClicks;

import app.base.BaseRecyclerAdapter;

import app.core.AppContext;

/**
 * Grid of styles. Non-public styles are locked for non-VIP users, and choose == 1 marks the chosen
 * style.
 */
public class StyleAdapter extends BaseRecyclerAdapter<MaterialItemEntity, StyleAdapter.StyleViewHolder> {
    public StyleSelectListener listener;
    public int itemType;
    public String category;

    public interface StyleSelectListener {
        void onStyleSelected();
    }

    /**
     * itemType stays 0 here, which means the square-sized cells with a blur overlay on locked
     * styles.
     */
    public StyleAdapter(String category) {this.category = category;}

    public StyleAdapter(String category, int itemType) {
        this.category = category;
        this.itemType = itemType;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int i, @Nullable MaterialItemEntity entity) {
        // title and accessUrl are resource names, and getIdentifier returns 0 when a name is
        // missing. A missing string clears the title, and a missing drawable falls back to the
        // launcher icon.
        int I18N_key = AppContext.context.getResources().getIdentifier(entity.title,  "string", AppContext.context.getPackageName());
        int drawable = AppContext.context.getResources().getIdentifier(entity.accessUrl, "drawable",  AppContext.context.getPackageName());
        if (I18N_key > 0) {
            holder.binding.tvTitle.setText(I18N_key);
        }else{
            holder.binding.tvTitle.setText("");
        }

        // showtitle == 0 means the title is visible.
        if (entity.showtitle == 0){
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvTitle.setVisibility(View.GONE);
        }

        if (entity.choose == 1){
            holder.binding.ivChoose.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivChoose.setVisibility(View.GONE);
        }
        // Public styles and VIP users see no lock. Locked cells are blurred only when itemType is
        // 0.
        if (TextUtils.equals(entity.mtype,"public") || ArtApp.isVipUser()) {
            holder.binding.ivLock.setVisibility(View.GONE);
            holder.binding.ivBlur.setVisibility(View.GONE);
        } else {
            holder.binding.ivLock.setBackgroundResource(R.drawable.ic_lock);
            holder.binding.ivLock.setVisibility(View.VISIBLE);
            if (itemType == 0){
                holder.binding.ivBlur.setVisibility(View.VISIBLE);
            }else{
                holder.binding.ivBlur.setVisibility(View.GONE);
            }
        }

        // "Auto" always shows the launcher icon, even if a matching drawable exists.
        if (TextUtils.equals(entity.model, "Auto") || drawable <=0) {
            holder.binding.ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.binding.ivLogo.setImageResource(drawable);
        }
        ViewClicks.clicks(holder.binding.container).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onStyleClicked(entity, o));
    }

    /**
     * Only unlocked styles notify the listener and become chosen. The listener runs before
     * markChosen, so getChosenStyle still returns the previous style inside onStyleSelected.
     */
    private void onStyleClicked(MaterialItemEntity entity, Object ignored) throws Exception {
        Logger.e("binding.ctall  ");
        if (TextUtils.equals(entity.mtype,"public") || ArtApp.isVipUser()) {
            // Analytics errors are swallowed so the selection still goes through.
            try {
                if (TextUtils.equals(category, "txt2img")) {
                    AdAnalytics.getInstance().logEventWithParamAndNewUser("text_click_select_style", "style_img", entity.model);//埋点
                } else {
                    AdAnalytics.getInstance().logEventWithParamAndNewUser("img_click_select_style", "style_img", entity.model);//埋点
                }
            } catch (Exception e) {
            }
            if (listener != null) {
                listener.onStyleSelected();
            }
            markChosen(entity);
        }else{
            showUnlockDialog();
        }
    }

    /**
     * The dialog's action callback is empty, so this adapter does nothing when it is used.
     */
    public final void showUnlockDialog() {
        VipUpdateDialog styleVipDialog = new VipUpdateDialog(getContext(), R.string.reaved_msg2, 1, "unlock_style", new VipUpdateDialog.ActionListener() {
            @Override
            public void onAction() {
            }
        });
        if (!styleVipDialog.isShowing()) {
            styleVipDialog.show();
        }
    }

    /**
     * Styles are matched by prompt text, not by object, so styles sharing a prompt are all marked.
     * Because two null prompts count as equal, null prompts are marked together too.
     */
    public void markChosen(MaterialItemEntity item) {
        for (int i = 0; i < getItemCount(); i++) {
            MaterialItemEntity styleEntity = getItem(i);
            if (TextUtils.equals(item.prompt,styleEntity.prompt)){
                styleEntity.choose = 1;
            }else{
                styleEntity.choose = 0;
            }
        }
        notifyDataSetChanged();
    }

    public MaterialItemEntity getChosenStyle() {
        for (int i = 0; i < getItemCount(); i++) {
            MaterialItemEntity styleEntity = getItem(i);
            if (styleEntity.choose == 1){
                return styleEntity;
            }
        }
        return null;
    }

    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        PicItemHisBinding binding = PicItemHisBinding
                .inflate(LayoutInflater.from(context), viewGroup, false);
        // item size derived from the screen width
        if (itemType == 0){
            // Cells are sized only for itemType 0; other types keep their layout size. For
            // example, with a 1080px screen and 48px for 16dp: (1080 - 48) / 6.5 = 158, w = 316,
            // 316 / 6.6 truncates to 47, giving a side of d = 269.
            final int cellWidth = (int) ((DeviceUtils.getScreenWidthReal(getContext()) - DeviceUtils.dpToPx(16)) / 6.5);
            final int w = cellWidth * 2;
            final int d = w - (int) (w / 6.6);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.radioItem.getLayoutParams();
            layoutParams.height = d;
            layoutParams.width = d;
        }
        return new StyleViewHolder(binding);
    }

    public void setListener(StyleSelectListener listener) {
        this.listener = listener;
    }

    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public PicItemHisBinding binding;

        public StyleViewHolder(@NonNull PicItemHisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.CreateArtActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AdAnalytics;

import app.binding.AdMiddleViewBinding;
import app.binding.HisItemViewBinding;

import app.dialog.MessageDialogs;
import app.dialog.ToastUtil;

import app.util.DateUtils;

import art.mj.base.glide.GlideUtil;

import limits.CountLimits;

import database.ArtDbManager;

import log.Logger;

import settings.AppMode;

import clicks.ViewClicks;

import recycler.MultiTypeAdapter;

import base.AppContext;
import base.BaseDialogBuilder;

import annotations.NotNull;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * List of saved results mixed with ad rows. Each entity's type field picks the view type, either
 * TYPE_ITEM or TYPE_AD.
 */
public class HistoryAdapter extends MultiTypeAdapter<MaterialItemEntity> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;
    public static final String TAG = "HisMaterialAdapter";

    public String source;

    /**
     * A source of "his" shows the delete button and uses the history limit. Any other value,
     * including null from the no-argument constructor, uses the free limit.
     */
    public HistoryAdapter(@NotNull List<MaterialItemEntity> list, String source) {
        super(list);
        initTypes();
        this.source = source;

    }

    public HistoryAdapter() {
        super();
        initTypes();

    }

    public final void initTypes() {
        addItemType(TYPE_ITEM, new ItemViewDelegate<MaterialItemEntity, ItemViewHolder>() {
            @SuppressLint("CheckResult")
            @Override
            public void onBind(@NonNull ItemViewHolder holder, int position, @Nullable MaterialItemEntity entity) {
                // Any exception while binding is swallowed, leaving the row partly bound instead
                // of failing the whole list.
                try {
                    if (AppMode.isShowTime()) {
                        String time = DateUtils.formatDateTime(entity.savetime);
                        holder.binding.tvTime.setVisibility(View.VISIBLE);
                        holder.binding.tvTime.setText(time);
                    }
                    // Here accessUrl is a local file path, so it is wrapped in a File for loading.
                    GlideUtil.load(new File(entity.accessUrl), holder.binding.icon);

                    // isfa is a string flag, where "1" means the entry is a favourite.
                    if (TextUtils.equals(entity.isfa, "1")) {
                        holder.binding.btnLike.setImageResource(R.drawable.ic_like);
                    } else {
                        holder.binding.btnLike.setImageResource(R.drawable.ic_unlike);
                    }
                    ViewClicks.clicks(holder.binding.btnLike)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(pass -> {
                                onLikeClick(entity, holder, pass);
                            });
                    if (TextUtils.equals(source, "his")) {

                        holder.binding.btnDelete.setVisibility(View.VISIBLE);
                        ViewClicks.clicks(holder.binding.btnDelete)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe(pass -> {
                                    onDeleteClick(entity, position, pass);
                                });

                        // Rows at or past the limit are blurred. With a limit of 10, positions 0–9
                        // are clear and 10 onwards are blurred. Ad rows count toward the position.
                        if (position < CountLimits.getHistoryLimit()) {
                            holder.binding.ivBlur.setVisibility(View.GONE);
                        } else {
                            holder.binding.ivBlur.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder.binding.btnDelete.setVisibility(View.GONE);

                        if (position < CountLimits.getFreeLimit()) {
                            holder.binding.ivBlur.setVisibility(View.GONE);
                        } else {
                            holder.binding.ivBlur.setVisibility(View.VISIBLE);
                        }

                    }

                    ViewClicks.clicks(holder.binding.getRoot())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(pass -> {
                                onPreviewClick(position, entity, pass);
                            });

                } catch (Exception e) {

                }
            }

            private void onLikeClick(MaterialItemEntity entity, ItemViewHolder holder, Object pass) throws Exception {
                toggleFavorite(entity, holder.binding.btnLike);

            }

            private void onDeleteClick(MaterialItemEntity entity, int position, Object pass) throws Exception {
                confirmDelete(entity, position);

            }

            private void onPreviewClick(int position, MaterialItemEntity entity, Object pass) throws Exception {
                // Rows at or past the free limit ignore taps in both modes. from is set to 1 on
                // the entity before it is handed to the next screen.
                if (position < CountLimits.getFreeLimit()) {
                    entity.from = 1;
                    CreateArtActivity.launch(getContext(), entity);
                }

            }

            @NonNull
            @Override
            public ItemViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                HisItemViewBinding binding = HisItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ItemViewHolder(binding);
            }
        }).addItemType(TYPE_AD, new ItemViewDelegate<MaterialItemEntity, AdViewHolder>() {
            // Ad rows span the full width when the layout has several columns.
            @Override
            public boolean isFullSpanItem(int position) {
                return true;
            }

            @Override
            public void onBind(@NonNull AdViewHolder holder, int position, @Nullable MaterialItemEntity entity) {
                try {
                    Logger.debug(TAG, "onBind adEntity.loadAD " + entity.loadAD);
                } catch (Exception e) {

                }
            }

            @NonNull
            @Override
            public AdViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                AdMiddleViewBinding binding = AdMiddleViewBinding.inflate(LayoutInflater.from(context), parent, false);
                return new AdViewHolder(binding);
            }
        }).setItemTypeResolver(new ItemTypeResolver<MaterialItemEntity>() {
            @Override
            public int getItemType(int position, @NonNull List<? extends MaterialItemEntity> list) {
                // The view type is read straight from the entity, so the entity's type must be
                // TYPE_ITEM or TYPE_AD.
                MaterialItemEntity entity = list.get(position);
                return entity.type;
            }
        });
    }

    /**
     * The current state comes from the database, not from isfa. The database, the button icon,
     * isfa and a toast are then updated to match.
     */
    public final void toggleFavorite(MaterialItemEntity entity, ImageButton btnLike) {
        try {
            String msg = "";
            if (ArtDbManager.getInstance(getContext()).isFavorite(entity)) {
                ArtDbManager.getInstance(getContext()).unmarkFavorite(entity);
                btnLike.setImageResource(R.drawable.ic_unlike);
                entity.isfa = "0";
                msg = AppContext.context.getResources().getString(R.string.notify_unstarred);
            } else {
                try {
                    String prompt = entity.prompt;
                    // Analytics receive at most the first 15 characters. A 40-character prompt
                    // sends characters 0–14, and shorter or empty prompts are sent unchanged.
                    if (!TextUtils.isEmpty(prompt) && prompt.length() > 15) {
                        prompt = prompt.substring(0, 15);
                    }

                    AdAnalytics.getInstance().logEventWithParamAndNewUser("text_click_tab_recent_like", "recent_like", prompt);


                } catch (Exception e) {

                }
                // savetime is set to the current time before saving, so the stored favourite
                // records when it was starred.
                entity.savetime = System.currentTimeMillis();
                ArtDbManager.getInstance(getContext()).markFavorite(entity);
                btnLike.setImageResource(R.drawable.ic_like);
                entity.isfa = "1";
                msg = AppContext.context.getResources().getString(R.string.notify_starred);
            }
            // Any failure above, including in the database calls, skips the toast without notice.
            ToastUtil.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    public final void confirmDelete(MaterialItemEntity entity, int position) {

        // Without a context the dialog cannot be built, so the delete request is dropped.
        if (getContext() == null) return;
        MessageDialogs.Builder dialog = new MessageDialogs.Builder(getContext());
        dialog.setMessage(R.string.alert_delete_his)
                .setConfirmText(R.string.action_delete)
                .setCancelText(R.string.action_cancel)
                .setListener(new MessageDialogs.Listener() {
                    @Override
                    public void onCancel(BaseDialogBuilder baseDialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialogBuilder baseDialog) {
                        // The database call runs before the entity is removed from the adapter's
                        // list.
                        ArtDbManager.getInstance(getContext()).resetCategory(entity);
                        remove(entity);
                    }
                })
                .show();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public HisItemViewBinding binding;

        public ItemViewHolder(@NonNull HisItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdMiddleViewBinding binding;

        public AdViewHolder(@NonNull AdMiddleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of material pictures in which each cell displays either a locally stored image or
 * an "add" placeholder. Binding chooses between the two by whether localurl is empty. Taps on a
 * cell are throttled and routed to openPreview. openPreview either asks the host, through the
 * optional OnPreviewListener, to obtain the missing image, or points the entity at its local file
 * and opens the preview screen.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtPreviewActivity;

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

import app.binding.ItemPicBinding;

import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

import com.chad.library.adapter4.BaseQuickAdapter;

public class MaterialPreviewAdapter extends BaseQuickAdapter<MaterialItemEntity, MaterialPreviewAdapter.PreviewViewHolder> {
    /**
     * Optional callback. While it is null, tapping a cell that has no local image does nothing.
     */
    public OnPreviewListener listener;

    public interface OnPreviewListener {
        void onDownloadRequired();
        void onPreviewClosed();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ItemPicBinding binding = ItemPicBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new PreviewViewHolder(binding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int i, @Nullable MaterialItemEntity entity) {
        if (TextUtils.isEmpty(entity.prompt)){
        }
        // Each bind subscribes a new click stream on addPic. throttleFirst keeps only the first
        // tap in any one-second window, so a quick double tap acts once.
        ViewClicks.clicks(holder.binding.addPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openPreview(entity, o));
        // An empty or null localurl means there is no image file yet, so the picture is hidden and
        // the add logo and label are shown. The else branch reverses all three and loads the file
        // from localurl.
        if (TextUtils.isEmpty(entity.localurl)){
            holder.binding.addIv.setVisibility(View.GONE);
            holder.binding.ivAddLogo.setVisibility(View.VISIBLE);
            holder.binding.tabText.setVisibility(View.VISIBLE);
        }else {
            holder.binding.addIv.setVisibility(View.VISIBLE);
            holder.binding.ivAddLogo.setVisibility(View.GONE);
            holder.binding.tabText.setVisibility(View.GONE);
            GlideUtil.loadSimple(entity.localurl,holder.binding.addIv);
        }
    }

    /**
     * Runs for a throttled tap, using the entity captured when the cell was bound. The Object
     * argument is the click event and is ignored.
     */
    private void openPreview(MaterialItemEntity entity, Object ignored) throws Exception {
        if (TextUtils.isEmpty(entity.localurl)){
            if (listener != null) listener.onDownloadRequired();
        }else {
            // accessUrl is overwritten with the local path before the entity is handed to
            // ArtPreviewActivity.start, so the preview receives the local file rather than
            // whatever accessUrl held before.
            entity.accessUrl = entity.localurl;
            ArtPreviewActivity.start(getContext(), entity);
        }
    }

    /**
     * Keeps the generated view binding so onBindViewHolder can reach child views directly.
     */
    public static final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ItemPicBinding binding;

        public PreviewViewHolder(@NonNull ItemPicBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
    public void setListener(OnPreviewListener listener) {
        this.listener = listener;
    }
}

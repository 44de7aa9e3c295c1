package banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the full-screen preview banner: one image.
 */
public class PreviewBannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public PreviewBannerHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}

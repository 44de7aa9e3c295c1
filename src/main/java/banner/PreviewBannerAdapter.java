/*
 * Makes the page views of the full-screen preview banner; subclasses supply the data binding, and
 * every holder created here wraps a fresh ImageView.
 */
package banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the full-screen preview: each page is a whole-page image shown FIT_CENTER.
 */
public abstract class PreviewBannerAdapter<T> extends BannerAdapter<T, PreviewBannerHolder> {

    public PreviewBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public PreviewBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both axes are MATCH_PARENT so each page fills the banner; PreviewBannerHolder casts its
        // view to ImageView, so the view passed to it must stay one.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PreviewBannerHolder(imageView);
    }
}

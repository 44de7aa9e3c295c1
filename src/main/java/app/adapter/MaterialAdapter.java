/*
 * Adapts MaterialItemEntity items to a RecyclerView with two row kinds chosen by each entity's
 * type field. Content rows show a prompt and an image and open ArtItemActivity when tapped;
 * full-width ad rows place a native ad view into a CardView. Ad state lives on the entity: loadAD
 * is 0 when nothing is placed or a try failed, 1 while a request runs and 2 once an ad is found,
 * and loadIndex counts failed tries. Ad-row binding acts only at loadAD 0, trying a cached ad
 * first and otherwise handing off to loadAd, whose callbacks retry until loadIndex reaches 3.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtItemActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import art.mj.base.glide.GlideUtil;

import clicks.ViewClicks;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import org.jetbrains.annotations.NotNull;

import app.ads.AdLoader2;
import app.ads.AdPlacements;
import app.binding.AdMiddleViewBinding;
import app.binding.MaterialItemViewBinding2;

import ads2.Ad;
import ads2.AdConfig;
import ads2.NoOpAdListener;

import logging.Logger;
import base.AppContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MaterialAdapter extends BaseMultiItemAdapter<MaterialItemEntity> {
    /**
     * Set by the first constructor or by setItemListener; the list-taking constructor leaves it
     * null.
     */
    public OnItemActionListener itemListener;
    public static final int TYPE_ART = 0;
    public static final int TYPE_AD = 1;
    public final static String TAG="HomeWallsAdapter";


    public MaterialAdapter(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
        registerItemTypes();
    }



    public MaterialAdapter(@NotNull List<MaterialItemEntity> data) {
        super(data);
        registerItemTypes();
    }

    public final void registerItemTypes() {

        this.addItemType(TYPE_ART, new BaseMultiItemAdapter.OnMultiItemAdapterListener<MaterialItemEntity,MaterialAdapter.ItemHolder>(){

            @SuppressLint("CheckResult")
            @Override
            public void onBind(@NonNull MaterialAdapter.ItemHolder helper, int position, @Nullable MaterialItemEntity item) {
                // Any exception while binding is swallowed with no log entry, which can leave the
                // row only partly bound.
                try {
                    if (item != null) {
                        helper.binding.prompt.setText(item.prompt);

                        // type4 picks the image source: at 0, imgsrc is loaded with thsrc as its
                        // thumbnail; otherwise imgsrc is a drawable name resolved to a resource id
                        // in the app package, and getIdentifier yields 0 when no such drawable
                        // exists.
                        if(item.type4==0){
                            GlideUtil.loadWithThumbnail(item.getImgsrc(),item.getThsrc(),helper.binding.icon,0,null);

                        }else{
                            GlideUtil.loadImage(AppContext.context.getResources().getIdentifier(item.getImgsrc(), "drawable", AppContext.context.getPackageName()),helper.binding.icon,0.2f);
                        }
                    }
                    // Both the whole row and the prompt text open the item; throttleFirst keeps
                    // only the first click in each one-second window, so a quick double tap starts
                    // one activity. These subscriptions sit outside the null check, so they are
                    // made even when item is null.
                    ViewClicks.clicks(helper.binding.getRoot()).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> this.openItem(item, aVoid));
                    ViewClicks.clicks(helper.binding.prompt).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> this.openItemDelayed(item, aVoid));
                }catch (Exception e){

                }

            }

            @NonNull
            @Override
            public ItemHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                MaterialItemViewBinding2 binding = MaterialItemViewBinding2.inflate(LayoutInflater.from(context), parent, false);
                return new ItemHolder(binding);
            }

            // The click event argument is ignored; the item goes to ArtItemActivity with the
            // adapter's context.
            private void openItem(MaterialItemEntity item,Object bean) throws Exception{

                ArtItemActivity.start(MaterialAdapter.this.getContext(),item);

            }
            // Does exactly what openItem does, with no delay of its own.
            private void openItemDelayed(MaterialItemEntity item,Object bean) throws Exception{

                ArtItemActivity.start(MaterialAdapter.this.getContext(),item);

            }
        }).addItemType(TYPE_AD, new BaseMultiItemAdapter.OnMultiItemAdapterListener<MaterialItemEntity,MaterialAdapter.AdHolder>(){

            @Override
            public boolean isFullSpanItem(int position) {
                return true;
            }
            @Override
            public void onBind(@NonNull MaterialAdapter.AdHolder helper, int position, @Nullable MaterialItemEntity item) {
                // A null item throws on this first field access and lands in the catch below,
                // where the exception is logged.
                try {
                    Logger.log(TAG, "onBind adEntity.loadAD " + item.loadAD);
                    // Only state 0 starts work, so rebinding a row whose request is in flight (1)
                    // or whose ad is placed (2) does not start another load.
                    if (item.loadAD == 0) {

                        // A cached default native ad is tried first, taking its view at index 1.
                        Ad ad1 = AdPlacements.getDefaultNative(MaterialAdapter.this.getContext());
                        if(ad1!=null){
                            Logger.log(TAG, "onBind adEntity.loadAD 1"+item.loadAD);
                            View adView = ad1.getViewAt(1);
                            Logger.log(TAG,"onBind adEntity.loadAD 1"+adView+",ad1:"+ad1);
                            // A view can have only one parent, so an ad view still attached
                            // elsewhere counts as a failed try instead of being moved.
                            if (adView != null && adView.getParent() == null && helper.binding.cardView!=null) {
                                item.loadAD=2;
                                // The mt_bigbanner type is centred and stretched to fill the card;
                                // other types are added with the card's default layout params.
                                // Clearing the card first drops an ad left from the row's previous
                                // binding.
                                if(TextUtils.equals(ad1.getType(),"mt_bigbanner")){
                                    FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
                                    params.gravity=Gravity.CENTER;
                                    helper.binding.cardView.removeAllViews();
                                    helper.binding.cardView.addView(adView,params);
                                }else{
                                    helper.binding.cardView.removeAllViews();
                                    helper.binding.cardView.addView(adView);
                                }
                                return;

                            }else{
                                // Counts the unusable cached view as one failed try before calling
                                // loadAd, which stops at three.
                                item.loadAD=0;
                                item.loadIndex++;
                                loadAd(item,helper.binding.cardView);
                            }

                        }else{
                            loadAd(item,helper.binding.cardView);
                        }

                    }
                } catch (Exception e) {
                    Logger.log(TAG, "onLoaded Exception" + ":" + e.toString());

                }
            }

            @NonNull
            @Override
            public AdHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                AdMiddleViewBinding binding = AdMiddleViewBinding.inflate(LayoutInflater.from(context), parent, false);
                return new AdHolder(binding);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<MaterialItemEntity>() {
            @Override
            public int onItemViewType(int index, @NonNull List<? extends MaterialItemEntity> list) {
                return list.get(index).type;

            }

        });
    }

    // Loads the entity's ad into the card, retrying until three attempts have failed.
    public void loadAd(MaterialItemEntity adEntity, CardView cardView) {
            Logger.log(TAG, "onBind adEntity.loadAD 3" + adEntity.loadAD);
            // Bounds the retry recursion: tries run at loadIndex 0, 1 and 2, and after the third
            // failure loadIndex is 3 and the method returns without touching loadAD, which stays
            // 0. Later binds of this entity then reach here and return at once.
            if (adEntity.loadIndex < 3) {
                // Marked as loading before the request goes out, so a rebind during the request
                // skips this entity.
                adEntity.loadAD = 1;
                AdLoader2.forPlacement(getContext(), adEntity.adkey)
                        .load(getContext(), AdConfig.countSupportedNetworks(), 1000L, new NoOpAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);

                                Logger.log(TAG, "onLoaded " + adEntity.loadAD);
                                adEntity.loadAD = 1;
                                // The ad passed to this callback is not placed; the cached default
                                // native ad is fetched again and its view at index 1 is used.
                                Ad ad1 = AdPlacements.getDefaultNative(MaterialAdapter.this.getContext());
                                Logger.log(TAG, "onLoaded ad1:" + ad1);
                                if (ad1 != null) {
                                    // Set to 2 as soon as a cached ad exists, before its view is
                                    // checked; if the view turns out unusable the state drops back
                                    // to 0 below.
                                    adEntity.loadAD = 2;
                                    View adView = ad1.getViewAt(1);
                                    Logger.log(TAG, "onLoaded adView:" + adView);
                                    // Same parent and null checks as in onBind, applied to the
                                    // card captured when the request began.
                                    if (adView != null && adView.getParent() == null && cardView != null) {
                                        if(TextUtils.equals(ad1.getType(),"mt_bigbanner")){
                                            FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
                                            params.gravity=Gravity.CENTER;
                                            cardView.removeAllViews();
                                            cardView.addView(adView,params);
                                        }else{
                                            cardView.removeAllViews();
                                            cardView.addView(adView);
                                        }

                                        return;
                                    }

                                }
                                // Reached when no cached ad exists or its view cannot be placed:
                                // the try counts as failed and the next one starts at once.
                                adEntity.loadAD = 0;
                                adEntity.loadIndex++;

                                loadAd(adEntity, cardView);

                            }

                            @Override
                            public void onError(String adError) {
                                super.onError(adError);
                                Logger.log(TAG, "onBind onError " + adEntity.loadAD);


                                // An error counts as a failed try in the same way, retrying until
                                // the loadIndex guard at the top stops it.
                                adEntity.loadAD = 0;
                                adEntity.loadIndex++;

                                loadAd(adEntity, cardView);
                            }
                        });


            }
    }

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public final static class ItemHolder extends RecyclerView.ViewHolder {
        public MaterialItemViewBinding2 binding;
        public ItemHolder(@NonNull MaterialItemViewBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final static class AdHolder extends RecyclerView.ViewHolder {
        public AdMiddleViewBinding binding;
        public AdHolder(@NonNull AdMiddleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Click and long-click callbacks for an entity; this adapter only stores the listener.
     */
    public interface OnItemActionListener {

        void onItemClick(MaterialItemEntity itemEntity);

        void onItemLongClick(MaterialItemEntity itemEntity);
    }

}

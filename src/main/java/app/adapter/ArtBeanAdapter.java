/*
 * Adapts a list of ArtBean items to a RecyclerView with two row kinds, chosen per item from its
 * type field. Type 0 inflates MaterialItemViewBinding2 into an ArtHolder, and type 1 inflates
 * AdItemViewBinding into an AdHolder that spans the full row. Both constructors run
 * registerItemTypes, so both handlers and the type resolver are in place before the RecyclerView
 * asks for any view type.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.ArtBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdItemViewBinding;
import app.binding.MaterialItemViewBinding2;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ArtBeanAdapter extends BaseMultiItemAdapter<ArtBean> {
    public static final int TYPE_ART = 0;
    public static final int TYPE_AD = 1;
    public final static String TAG="HomeWallsAdapter";


    public ArtBeanAdapter() {
        registerItemTypes();
    }



    public ArtBeanAdapter(@NotNull List<ArtBean> data) {
        super(data);
        registerItemTypes();
    }

    /**
     * Chains the registrations: each addItemType ties a type constant to a handler that creates
     * its holder, and onItemViewType supplies the resolver that maps a position to one of those
     * constants.
     */
    public final void registerItemTypes() {
        // Both binders leave onBind empty. Holders show their layouts exactly as inflated, and no item
        // data reaches the views.
        this.addItemType(TYPE_ART, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ArtBean,ArtBeanAdapter.ArtHolder>(){

            @Override
            public void onBind(@NonNull ArtBeanAdapter.ArtHolder helper, int position, @Nullable ArtBean item) {

            }

            @NonNull
            @Override
            public ArtHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                MaterialItemViewBinding2 binding = MaterialItemViewBinding2.inflate(LayoutInflater.from(context), parent, false);
                return new ArtHolder(binding);
            }
        }).addItemType(TYPE_AD, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ArtBean,AdHolder>(){

            @Override
            public boolean isFullSpanItem(int position) {
                return true;
            }
            @Override
            public void onBind(@NonNull AdHolder helper, int position, @Nullable ArtBean item) {

            }

            @NonNull
            @Override
            public AdHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                AdItemViewBinding binding = AdItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
                return new AdHolder(binding);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ArtBean>() {
            @Override
            public int onItemViewType(int index, @NonNull List<? extends ArtBean> list) {
                // The item's type field is returned as is, so it must equal TYPE_ART or TYPE_AD
                // for a registered handler to match.
                return list.get(index).type;

            }

        });
    }

    /**
     * Keeps the inflated binding so code holding the ViewHolder can reach the row's child views
     * directly.
     */
    public final static class ArtHolder extends RecyclerView.ViewHolder {
        public MaterialItemViewBinding2 binding;
        public ArtHolder(@NonNull MaterialItemViewBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final static class AdHolder extends RecyclerView.ViewHolder {
        public AdItemViewBinding binding;
        public AdHolder(@NonNull AdItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}

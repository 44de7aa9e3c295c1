/*
 * Renders a purchase screen's product list using three layouts, chosen per item from its flags
 * field: a price card, a plain label and a compact choice card. Selection state lives on the
 * ProductInfo objects themselves, in the type field, where 1 means selected. Tapping a price or
 * choice card calls markSelected, which rewrites type on every item by product id and redraws the
 * list, and getSelectedItem reads the result back. Every layout shows a progress indicator while
 * the item's price is empty. The delegates are registered in the constructor, so they exist before
 * any item is bound.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import app.binding.ItemGoods1Binding;
import app.binding.ItemGoods2Binding;
import app.binding.ItemGoodsBinding;

import app.billing.ProductInfo;

import clicks.ViewClicks;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PriceAdapter extends BaseMultiItemAdapter<ProductInfo> {
    /**
     * These are the values expected in ProductInfo.flags. onItemViewType returns flags unchanged,
     * so an item whose flags is not 0, 1 or 2 matches none of the layouts registered here.
     */
    public static final int TYPE_PRICE = 0;
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_CHOICE = 2;

    /**
     * Registration must happen before the first bind, which is why it runs in the constructor.
     */
    public PriceAdapter() {
        registerDelegates();
    }

    /**
     * Each addItemType call returns the adapter, which lets the three delegates and the view-type
     * resolver be chained in one statement.
     */
    public final void registerDelegates() {
        addItemType(TYPE_PRICE, new OnMultiItemAdapterListener<ProductInfo, PriceViewHolder>() {
            @Override
            public void onBind(@NonNull PriceViewHolder priceViewHolder, int i, @Nullable ProductInfo item) {
                // type 1 is the selected look: white text on the chosen background. Any other
                // value gets the title85 colour and the unchosen background. Both branches set
                // every styled view, so a recycled holder never keeps the previous product's look.
                if (item.type == 1){
                    priceViewHolder.binding.tvTitle.setTextColor(getContext().getColor(R.color.white));
                    priceViewHolder.binding.tvPrice.setTextColor(getContext().getColor(R.color.white));
                    priceViewHolder.binding.tvPrice1.setTextColor(getContext().getColor(R.color.white));
                    priceViewHolder.binding.llroot.setBackgroundResource(R.drawable.shape_goodc_choose);
                }else{
                    priceViewHolder.binding.tvTitle.setTextColor(getContext().getColor(R.color.title85));
                    priceViewHolder.binding.tvPrice.setTextColor(getContext().getColor(R.color.title85));
                    priceViewHolder.binding.tvPrice1.setTextColor(getContext().getColor(R.color.title85));
                    priceViewHolder.binding.llroot.setBackgroundResource(R.drawable.shape_goodc_unchoose);
                }
                // The whole card is the click target, throttled to one tap per second, and a tap
                // selects this product.
                ViewClicks.clicks(priceViewHolder.binding.getRoot()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> handleClick(item, o));
                // The title text comes from getPurchaseToken(). Both price views get the same
                // price, and the status check below decides which of them is visible.
                priceViewHolder.binding.tvTitle.setText(item.getPurchaseToken());
                priceViewHolder.binding.tvPrice.setText(item.getPrice());
                priceViewHolder.binding.tvPrice1.setText(item.getPrice());
                priceViewHolder.binding.tvSale.setText(item.getBillingPeriod());
                // Builds the discount badge text from the quantity; for example, a quantity of 30
                // gives "Save 30%".
                priceViewHolder.binding.tvType.setText("Save "+item.getQuantity()+"%");
                // The cast requires tvTitle to sit directly inside a LinearLayout. Its top margin
                // is changed in place on these params below.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) priceViewHolder.binding.tvTitle.getLayoutParams();

                // status 1 shows the new-user variant: the badge, sale period, discount and main
                // price, with the title 22dp from the top. Any other value hides those views,
                // shows only the alternate price and moves the title to 32dp. On a screen with
                // density 2, for example, 22dp becomes 44px.
                if (item.status == 1){
                    priceViewHolder.binding.newuser.setVisibility(View.VISIBLE);
                    priceViewHolder.binding.tvSale.setVisibility(View.VISIBLE);
                    priceViewHolder.binding.tvType.setVisibility(View.VISIBLE);
                    priceViewHolder.binding.tvPrice.setVisibility(View.VISIBLE);
                    priceViewHolder.binding.tvPrice1.setVisibility(View.GONE);
                    layoutParams.topMargin = ScreenUtils.dpToPx(22.0F);
                }else{
                    layoutParams.topMargin = ScreenUtils.dpToPx(32.0F);
                    priceViewHolder.binding.newuser.setVisibility(View.GONE);
                    priceViewHolder.binding.tvSale.setVisibility(View.GONE);
                    priceViewHolder.binding.tvType.setVisibility(View.GONE);
                    priceViewHolder.binding.tvPrice.setVisibility(View.GONE);
                    priceViewHolder.binding.tvPrice1.setVisibility(View.VISIBLE);
                }

                // The "inapp" branch shows ivMax and every other product type hides it. Both
                // branches hide tvTime and show the progress indicator only while the price is
                // empty.
                if (item.getProductType() == "inapp"){
                    // show the progress until a price is known
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        priceViewHolder.binding.progress.setVisibility(View.GONE);
                    } else {
                        priceViewHolder.binding.progress.setVisibility(View.VISIBLE);
                    }
                    priceViewHolder.binding.tvTime.setVisibility(View.GONE);
                    priceViewHolder.binding.ivMax.setVisibility(View.VISIBLE);

                }else{
                    // show the progress until a price is known
                    if (!TextUtils.isEmpty(item.getPrice())) {
                        priceViewHolder.binding.progress.setVisibility(View.GONE);
                    } else {
                        priceViewHolder.binding.progress.setVisibility(View.VISIBLE);
                    }
                    priceViewHolder.binding.tvTime.setVisibility(View.GONE);
                    priceViewHolder.binding.ivMax.setVisibility(View.GONE);
                }
            }
            // The click handler for the price card. Its Object argument is the click event and is
            // ignored.
            private void handleClick(ProductInfo item, Object ignored) throws Exception {
                markSelected(item);
            }

            @NonNull
            @Override
            public PriceViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                ItemGoods2Binding binding2 = ItemGoods2Binding
                        .inflate(LayoutInflater.from(context), viewGroup, false);
                return new PriceViewHolder(binding2);
            }
        }).addItemType(TYPE_LABEL, new OnMultiItemAdapterListener<ProductInfo, LabelViewHolder>() {

            // Label rows show only the title and the loading indicator. They register no click
            // handler, so a label can never be selected by tapping.
            @Override
            public void onBind(@NonNull LabelViewHolder labelViewHolder, int i, @Nullable ProductInfo item) {
                labelViewHolder.binding.price.setText(item.getTitle());

                // show the progress until a price is known
                if (!TextUtils.isEmpty(item.getPrice())) {
                    labelViewHolder.binding.progress.setVisibility(View.GONE);
                } else {
                    labelViewHolder.binding.progress.setVisibility(View.VISIBLE);
                }
            }

            @NonNull
            @Override
            public LabelViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                ItemGoods1Binding binding1 = ItemGoods1Binding
                        .inflate(LayoutInflater.from(context), viewGroup, false);
                return new LabelViewHolder(binding1);
            }
        }).addItemType(TYPE_CHOICE, new OnMultiItemAdapterListener<ProductInfo, ChoiceViewHolder>() {

            @Override
            public void onBind(@NonNull ChoiceViewHolder priceViewHolder, int i, @Nullable ProductInfo item) {
                // Same selected and unselected background rule as the price card, applied to the
                // root view of the compact card.
                if (item.type == 1){
                    priceViewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_goodc_choose);
                }else{
                    priceViewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_goodc_unchoose);
                }

                // Taps are throttled to one per second, as on the price card, and select this
                // product.
                ViewClicks.clicks(priceViewHolder.binding.getRoot()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> handleClick(item, o));
                // The compact card shows the purchase token as its title and the product title in
                // the price slot.
                priceViewHolder.binding.tvTitle.setText(item.getPurchaseToken());
                priceViewHolder.binding.tvPrice.setText(item.getTitle());
                // show the progress until a price is known
                if (!TextUtils.isEmpty(item.getPrice())) {
                    priceViewHolder.binding.progress.setVisibility(View.GONE);
                } else {
                    priceViewHolder.binding.progress.setVisibility(View.VISIBLE);
                }
            }

            // The click handler for the choice card, which likewise ignores the click event.
            private void handleClick(ProductInfo item, Object ignored) throws Exception {
                markSelected(item);
            }

            @NonNull
            @Override
            public ChoiceViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                ItemGoodsBinding binding = ItemGoodsBinding
                        .inflate(LayoutInflater.from(context), viewGroup, false);
                return new ChoiceViewHolder(binding);
            }
        }).onItemViewType(new OnItemViewTypeListener<ProductInfo>() {
            @Override
            public int onItemViewType(int i, @NonNull List<? extends ProductInfo> list) {
                return list.get(i).flags;
            }
        });
    }

    /**
     * Enforces single selection. It walks every item, sets type 1 where the product id equals the
     * tapped item's id and 0 elsewhere, then rebinds all rows. For ids [a, b, c], tapping b gives
     * types [0, 1, 0]. TextUtils.equals treats two null ids as equal, so items that all have a
     * null id are selected together.
     */
    public void markSelected(ProductInfo item) {
        for (int i = 0; i < getItemCount(); i++) {
            ProductInfo current = getItem(i);
            // if same id mark选中 否则mark未选中
            if (TextUtils.equals(item.getProductId(),current.getProductId())){
                current.type = 1;
            }else{
                current.type = 0;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first item whose type is 1, or null when the list is empty or nothing has been
     * selected yet.
     */
    public ProductInfo getSelectedItem() {
        for (int i = 0; i < getItemCount(); i++) {
            ProductInfo current = getItem(i);
            if (current.type == 1) return current;
        }
        return null;
    }

    /**
     * Holds the label layout's binding.
     */
    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        public ItemGoods1Binding binding;

        public LabelViewHolder(@NonNull ItemGoods1Binding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
    /**
     * Holds the compact choice card's binding.
     */
    public static final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemGoodsBinding binding;

        public ChoiceViewHolder(@NonNull ItemGoodsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
    /**
     * Holds the price card's binding.
     */
    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public ItemGoods2Binding binding;

        public PriceViewHolder(@NonNull ItemGoods2Binding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

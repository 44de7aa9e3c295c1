/*
 * Presents states as radio buttons with a single selection, kept in each StateBean's choose field,
 * where 1 means chosen. Clicking a radio marks that bean, clears the others by comparing state
 * text, and redraws the list. getSelectedState returns the first chosen bean.
 */
package app.adapter;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.StateBean;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStateLayoutBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

public class StateAdapter extends BaseQuickAdapter<StateBean, StateAdapter.StateViewHolder> {

    @Override
    public StateViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ItemStateLayoutBinding binding = ItemStateLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new StateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int i, @Nullable StateBean entity) {
        // setChecked mirrors choose, so the radio's own checked state is overwritten on every
        // bind.
        holder.binding.radio.setText(entity.state);
        holder.binding.radio.setChecked(entity.choose == 1);
        // A plain click listener that replaces the previous one on each bind. Unlike the other
        // adapters, it is not throttled.
        holder.binding.radio.setOnClickListener(v -> selectState(entity, v));
    }
    private void selectState(StateBean entity, View v) {
        // Clicking a state that is already chosen does nothing, which avoids a full redraw.
        // Matching is by state text, so duplicate texts all end up chosen.
        if (entity.choose != 1){
            entity.choose = 1;
            for (int i = 0; i < getItemCount(); i++) {
                if (!TextUtils.equals(entity.state,getItem(i).state)){
                    getItem(i).choose = 0;
                }else{
                    getItem(i).choose = 1;
                }
            }
            // Rebinds every row so each radio reflects the new choose values.
            notifyDataSetChanged();
        }
    }
    public static final class StateViewHolder extends RecyclerView.ViewHolder {
        public ItemStateLayoutBinding binding;

        public StateViewHolder(@NonNull ItemStateLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Returns the first bean with choose 1, or null when none is chosen.
     */
    public StateBean getSelectedState(){
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).choose == 1){
                return getItem(i);
            }
        }
        return null;
    }

}

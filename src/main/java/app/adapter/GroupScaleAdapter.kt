/*
 * Shows titled groups of ScaleItemEntity items, each in its own horizontal nested list backed by a
 * new ScaleAdapter. The outer adapter keeps only the inner adapter from the most recent bind, and
 * chosenScale reads its selection.
 */
package app.adapter

import ai.alledor.creator.image.generator.avatar.imagine.adapter.WrapContentLinearLayoutManager
import ai.alledor.creator.image.generator.avatar.imagine.artbean.GroupScaleEntity
import ai.alledor.creator.image.generator.avatar.imagine.artbean.ScaleItemEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHorizontalTypeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class GroupScaleAdapter(orderBy: String) : BaseQuickAdapter<GroupScaleEntity, GroupScaleAdapter.ItemHolder>() {
    var orderBy: String
    var groupAdapter: ScaleAdapter? = null
    /**
     * Because groupAdapter is overwritten on every bind, this returns the selected item of the
     * last row bound, which is not necessarily the row the user touched. It throws
     * NullPointerException before any row is bound.
     */
    val chosenScale: ScaleItemEntity
        get() = groupAdapter!!.selectedItem

    init {
        this.orderBy = orderBy
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, entity: GroupScaleEntity?) {
        entity ?: return

        holder.binding.htvTitle.setText(entity.title)
        groupAdapter = ScaleAdapter(orderBy)
        groupAdapter!!.submitList(entity.items)
        holder.binding.recyclerView.adapter = groupAdapter
        // Turning off nested scrolling keeps the inner horizontal list from joining the outer
        // list's nested scroll.
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        holder.binding.recyclerView!!.layoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    class ItemHolder(
        parent: ViewGroup, val binding: ItemHorizontalTypeBinding =
            ItemHorizontalTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

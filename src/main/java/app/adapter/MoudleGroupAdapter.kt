/*
 * Shows titled groups of MaterialItemEntity styles, each in its own horizontal list backed by a
 * new StyleAdapter per bind. Each row's selection listener records that row's adapter before
 * forwarding the event to chooseStyle. This lets choosePic read the style from the row the user
 * actually picked in.
 */
package app.adapter

import ai.alledor.creator.image.generator.avatar.imagine.adapter.WrapContentLinearLayoutManager
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MoudleGroupPicEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemModuleTypeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MoudleGroupAdapter(orderBy: String, chooseStyle: StyleAdapter.StyleSelectListener) : BaseQuickAdapter<MoudleGroupPicEntity, MoudleGroupAdapter.ItemHolder>() {
    var orderBy: String
    var chooseStyle: StyleAdapter.StyleSelectListener
    /**
     * Holds the inner adapter from the most recent bind. It changes whenever another row is bound.
     */
    var groupAdapter: StyleAdapter? = null
    private var selectedAdapter: StyleAdapter? = null
    /**
     * Reads from the adapter of the row where a style was last selected, or else from the adapter
     * made by the most recent bind. It throws NullPointerException if no row has been bound yet.
     */
    val choosePic: MaterialItemEntity
        get() = (selectedAdapter ?: groupAdapter)!!.chosenStyle

    init {
        this.orderBy = orderBy
        this.chooseStyle = chooseStyle
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, entity: MoudleGroupPicEntity?) {
        entity ?: return

        holder.binding.htvTitle.setText(entity.groupName)
        groupAdapter = StyleAdapter(orderBy)
        // Captures this row's adapter so the listener points at its own row even after later binds
        // overwrite groupAdapter. With rows 0 and 1 bound, a pick in row 0 sets selectedAdapter to
        // row 0's adapter while groupAdapter holds row 1's.
        val rowAdapter = groupAdapter
        groupAdapter!!.listener = StyleAdapter.StyleSelectListener {
            // This is recorded before onStyleSelected() runs, so a listener that reads choosePic
            // gets the newly picked row.
            selectedAdapter = rowAdapter
            if (chooseStyle != null) {
                chooseStyle!!.onStyleSelected()
            }
        }
        groupAdapter!!.submitList(entity.groupList)
        holder.binding.recyclerView.adapter = groupAdapter
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        holder.binding.recyclerView!!.layoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    class ItemHolder(
        parent: ViewGroup, val binding: ItemModuleTypeBinding =
            ItemModuleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a list of titled groups, each row holding its own nested list of MaterialItemEntity items.
 * Every bind builds a fresh PromptAdapter for that row and hands it the same select listener and
 * orderBy, so item taps from any group reach one shared listener.
 */
package app.adapter

import ai.alledor.creator.image.generator.avatar.imagine.artbean.GroupPicEntity
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FindTypeItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class GroupAdapter(click: PromptAdapter.PromptSelectListener, orderBy: String) : BaseQuickAdapter<GroupPicEntity, GroupAdapter.ItemHolder>() {
    var clickListener: PromptAdapter.PromptSelectListener = click
    var orderBy: String = orderBy
    override fun onBindViewHolder(holder: ItemHolder, position: Int, entity: GroupPicEntity?) {
        entity ?: return

        holder.binding.htvtitle.text = entity.title
        // The inner adapter is replaced rather than reused, so a recycled row shows only the items
        // of the group now bound to it.
        val groupAdapter: BaseQuickAdapter<MaterialItemEntity, PromptAdapter.PromptViewHolder> = PromptAdapter(clickListener, orderBy).apply {
            submitList(entity.items)
        }
        holder.binding.recyclerView.adapter = groupAdapter
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(parent)
    }

    class ItemHolder(
        parent: ViewGroup, val binding: FindTypeItemBinding =
            FindTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}

/*
 * Shows a list of items in a RecyclerView, inflating one item_pager_layout view per holder, and
 * leaves filling each view to a binder set through setBinder or setOnBind. Until a binder is set,
 * bound views stay as inflated.
 */
package com.fennenex.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PreviewAdapter<E : Any>(private val context: Context, private val items: ArrayList<E>?) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {
    private var listener: ItemBinder<E?>? = null

    /**
     * A null list counts as empty, so no holders are created or bound.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pager_layout, parent, false))
    }

    /**
     * The item is read with the adapter position, so the list must not shrink without the adapter
     * being notified.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (listener)?.bind(holder, position, items?.get(position))
    }

    /**
     * Wraps the lambda in an ItemBinder, replacing any binder set before.
     */
    fun setOnBind(onBind: (holder: ViewHolder, position: Int, e: E?) -> Unit) = setBinder { holder, position, e -> onBind(holder, position, e) }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: PreviewImage? = view.findViewById(R.id.image_content)
    }

    fun interface ItemBinder<E> {
        fun bind(holder: ViewHolder, position: Int, item: E?)
    }

    fun setBinder(if_onBind: ItemBinder<E?>) {
        this.listener = if_onBind
    }
}

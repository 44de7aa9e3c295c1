/*
 * Attaches throttled click handlers to a BaseQuickAdapter. throttleItemClick listens for clicks on
 * the child view with the given id, and throttleItemChildClick listens for clicks on whole items.
 * Each wraps the caller's block in a ThrottleClickListener.
 */
package app.recycler

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.throttleItemClick(
    @IdRes id: Int,
    interval: Long = 500L,
    block: BaseQuickAdapter.OnItemChildClickListener<T>
): BaseQuickAdapter<T, VH> {
    // Returns the adapter, so calls can be chained. With the default 500 ms, a second tap within
    // half a second is dropped.
    return this.addOnItemChildClickListener(id, object : ThrottleClickListener<T>(interval) {
        override fun onThrottleClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            block.onItemClick(adapter, view, position)
        }
    })
}

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.throttleItemChildClick(
    interval: Long = 500L,
    block: BaseQuickAdapter.OnItemClickListener<T>
): BaseQuickAdapter<T, VH> {
    // One listener instance keeps a single timestamp for the whole adapter, so rapid taps on
    // different rows are throttled together.
    return this.setOnItemClickListener(object : ThrottleClickListener<T>(interval) {
        override fun onThrottleClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            block.onClick(adapter, view, position)
        }
    })
}

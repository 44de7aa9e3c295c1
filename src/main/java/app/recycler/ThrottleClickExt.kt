package app.recycler

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import u7.h_2

/**
 * Clicks within interval ms (default 500) of the last accepted one are dropped.
 */
fun <T, VH : RecyclerView.ViewHolder> h_2<T, VH>.throttleItemClick(
    @IdRes id: Int,
    interval: Long = 500L,
    block: h_2.c_2<T>
): h_2<T, VH> {
    // A new listener per call, so each registration keeps its own last-click time.
    return this.q(id, object : ThrottleClickListener<T>(interval) {
        override fun onThrottleClick(adapter: h_2<T, *>, view: View, position: Int) {
            block.a(adapter, view, position)
        }
    })
}

fun <T, VH : RecyclerView.ViewHolder> h_2<T, VH>.throttleItemChildClick(
    interval: Long = 500L,
    block: h_2.e_2<T>
): h_2<T, VH> {
    return this.p0(object : ThrottleClickListener<T>(interval) {
        override fun onThrottleClick(adapter: h_2<T, *>, view: View, position: Int) {
            block.b(adapter, view, position)
        }
    })
}

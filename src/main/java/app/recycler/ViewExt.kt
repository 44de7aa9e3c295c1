/*
 * Provides RecyclerView helpers. One lets a holder span every column of a staggered grid. The
 * other inflates a layout with this group's layout params but leaves it unattached.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView.ViewHolder.setFullSpan() {
    val lp = itemView.layoutParams
    // Other layout managers' params are left unchanged.
    if (lp is StaggeredGridLayoutManager.LayoutParams) lp.isFullSpan = true
}

fun ViewGroup.inflate2(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

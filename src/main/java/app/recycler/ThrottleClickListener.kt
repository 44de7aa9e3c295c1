/*
 * Accepts a click only if interval milliseconds have passed since the last accepted click, and
 * forwards it to onThrottleClick. The item and child entry points share one lastClickTime.
 */
package app.recycler

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

abstract class ThrottleClickListener<T : Any>(val interval: Long) :
    BaseQuickAdapter.OnItemClickListener<T>, BaseQuickAdapter.OnItemChildClickListener<T> {

    var lastClickTime = 0L

    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        // With interval 500 and last 1000, a click at 1300 is dropped and one at 1500 passes. A
        // negative gap means the clock went back, so that click is accepted too.
        if (now - lastClickTime >= interval || now - lastClickTime < 0) {
            lastClickTime = now
            onThrottleClick(adapter, view, position)
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval || now - lastClickTime < 0) {
            lastClickTime = now
            onThrottleClick(adapter, view, position)
        }
    }

    abstract fun onThrottleClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
}

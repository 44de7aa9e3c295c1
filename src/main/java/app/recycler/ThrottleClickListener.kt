package app.recycler

import android.view.View
import u7.h_2

abstract class ThrottleClickListener<T>(val interval: Long) :
    h_2.e_2<T>, h_2.c_2<T> {

    /**
     * Shared by both callbacks, so a click via one blocks the other for interval ms.
     */
    var lastClickTime = 0L

    override fun a(adapter: h_2<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        // A negative gap means the wall clock moved back; accepting it avoids a long stall.
        if (now - lastClickTime >= interval || now - lastClickTime < 0) {
            lastClickTime = now
            onThrottleClick(adapter, view, position)
        }
    }

    override fun b(adapter: h_2<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval || now - lastClickTime < 0) {
            lastClickTime = now
            onThrottleClick(adapter, view, position)
        }
    }

    abstract fun onThrottleClick(adapter: h_2<T, *>, view: View, position: Int)
}

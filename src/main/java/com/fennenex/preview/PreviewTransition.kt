package com.fennenex.preview

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * How a preview screen opens: with the shared "CONTENT" element transition or without it, with its
 * window animation or at once, or inside a drawer. 0 stands for no layout or view.
 */
object PreviewTransition {

    fun setEnabled(activity: Activity, enabled: Boolean) {
        if (!enabled) {
            activity.window.sharedElementEnterTransition = null
            activity.window.sharedElementReturnTransition = null
        }
    }

    /**
     * Adds [layout] to the drawer and opens it.
     */
    fun openWithDrawer(activity: Activity, drawer: DrawerLayout, @LayoutRes layout: Int) {
        if (layout != 0) activity.layoutInflater.inflate(layout, drawer, true)
        drawer.openDrawer(GravityCompat.START)
    }

    /**
     * Shows [layout] as the screen's content; without animation the window opens at once.
     */
    fun openWithAnimation(activity: Activity, @LayoutRes layout: Int, animate: Boolean) {
        if (layout != 0) activity.setContentView(layout)
        if (!animate) activity.overridePendingTransition(0, 0)
    }

    /**
     * Names the view [id] "CONTENT", the shared element the preview opens on.
     */
    fun setIndex(activity: Activity, id: Int) {
        if (id != 0) activity.findViewById<View>(id)?.let { ViewCompat.setTransitionName(it, "CONTENT") }
    }
}

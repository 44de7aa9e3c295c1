package com.fennenex.preview

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Status and navigation bar colours of a preview screen, and whether its content lies under the
 * status bar.
 */
object SystemBarHelper {

    /**
     * True lays the content out under the status bar, false below it.
     */
    fun setImmersive(activity: Activity, immersive: Boolean) {
        val decor = activity.window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decor.systemUiVisibility = if (immersive) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, immersive: Boolean) {
        activity.window.statusBarColor = color
        setImmersive(activity, immersive)
    }

    fun setNavigationBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.navigationBarColor = color
    }

    /**
     * The drawer paints the status bar area, so the window's own bar turns transparent.
     */
    fun setColorForDrawer(activity: Activity, drawer: DrawerLayout, @ColorInt color: Int) {
        drawer.setStatusBarBackgroundColor(color)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}

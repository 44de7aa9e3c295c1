/*
 * Reads screen sizes, navigation-bar details and country codes from Android system services,
 * resources and the activity window, using stateless static helpers. dpToPx needs no Context and
 * reads display density from the global AppContext instead. Several helpers catch every exception
 * and return a fixed fallback, such as an empty string, 800 or 1064, so callers get a value rather
 * than an error.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import base.AppContext

object DeviceUtils {
    // 屏幕宽度
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getRealMetrics reports the full physical display, so the width includes any area taken
        // by system bars.
        wm.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 国家
     */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        var code: String?
        try {
            val tmgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            code = tmgr.networkCountryIso
            // The network-registered country is preferred. The SIM's country is tried only when
            // that is null or empty, and an empty string is returned when neither is known or any
            // call throws.
            if (TextUtils.isEmpty(code)) {
                code = tmgr.simCountryIso
            }
            if (TextUtils.isEmpty(code)) {
                code = ""
            }
            return code ?: ""
        } catch (ignored: Exception) {

        }

        return ""
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        var navigationBarHeight = 0
        val rs = context.resources
        val resId = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        // A nonzero id for the config_showNavigationBar resource is enough to read the framework's
        // navigation_bar_height dimension; otherwise the result stays 0.
        if (resId != 0) {
            val id = rs.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarHeight = context.resources.getDimensionPixelSize(id)
        }
        return navigationBarHeight
    }

    @JvmStatic
    fun getMobileCountryCode(context: Context): Int {
        // The mobile country code comes from the resource configuration, which Android reports as
        // 0 when it is undefined.
        return context.resources.configuration.mcc
    }

    /**
     * 屏幕真实高度，包括导航栏
     */
    @JvmStatic
    fun getScreenHeightReal(context: Activity): Int {
        try {
            val display = (context
                .windowManager).defaultDisplay
            val point = Point()
            // getRealSize includes system decorations; if anything here throws, the method returns
            // 800 instead.
            display.getRealSize(point)
            return point.y
        } catch (e: Exception) {
        }
        return 800

    }

    /**
     * 获取屏幕高度，不包括导航栏
     */
    @JvmStatic
    fun getScreenHeight(context: Activity): Int {
        val dm = DisplayMetrics()
        val wm = context
            .windowManager
        // getMetrics reports the area available to the app, which leaves out the navigation bar.
        wm.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * dp转px
     */
    @JvmStatic
    public fun dpToPx(dp: Int): Int {
        // Without a usable AppContext the density is approximated as 1.2, so 10 dp becomes 12 px.
        var px = (dp * 1.2).toInt()
        try {
            val appContext = AppContext.context
            if (null != appContext) {
                val applicationContext = appContext
                val resources = applicationContext.resources
                if (null != resources) {
                    val displayMetrics = resources.displayMetrics
                    if (null != displayMetrics)
                        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 10 dp gives
                        // 27.5 + 0.5, which truncates to 28 px.
                        px = (dp * displayMetrics.density + 0.5f).toInt()
                }
            }
        } catch (e: Exception) {
            return px
        }
        return px
    }


    /**
     * @return 屏幕可用宽度（像素）
     */
    @JvmStatic
    public fun getScreenWidthReal(context: Context): Int {
        try {
            var WM = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val display = WM.defaultDisplay
            val point = Point()
            // getSize returns the app-usable size, which may leave out system bars, unlike the
            // getRealMetrics width above.
            display.getSize(point)
            return point.x
        } catch (e: Exception) {
        }
        return 1064
    }

    /**
     * 当前界面是否有导航栏
     * @param activity
     * @return
     */
    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        var hasNavigationBar = false
        val rootView = activity.window.decorView as ViewGroup
        for (i in 0 until rootView.childCount) {
            val id = rootView.getChildAt(i).context
            id.packageName
            // The decor view's direct children are scanned for one whose resource entry name is
            // navigationBarBackground, and the first match ends the loop.
            if (rootView.getChildAt(i).id != View.NO_ID && "navigationBarBackground" == activity.resources
                    .getResourceEntryName(rootView.getChildAt(i).id)
            ) {
                hasNavigationBar = true
                break
            }
        }
        return hasNavigationBar
    }
}

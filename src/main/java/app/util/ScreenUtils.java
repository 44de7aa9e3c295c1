package app.util;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

public class ScreenUtils
{
    /**
     * 单位转换: dp -> px
     */
    public static int dpToPx(float dpValue)
    {
        // Adding 0.5 before the cast rounds half up for non-negative values, e.g. 10dp at density
        // 2.75 = 27.5 -> 28. Negative input truncates toward zero instead. Values come from
        // Resources.getSystem(), not from an activity's resources.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取屏幕 dpi 桶(120, 160, 240, 320, 480)
     *
     * @return dpi 桶
     */
    public static int getDensityDpiBucket()
    {
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Above 320 but up to 400 still maps to 320; only above 400 maps to 480, e.g. 400 -> 320,
        // 420 -> 480.
        if (densityDpi <= 120) return 120;
        else if (densityDpi <= 160) return 160;
        else if (densityDpi <= 240) return 240;
        else if (densityDpi <= 320) return 320;
        else if (densityDpi <= 400) return 320;
        else return 480;
    }

    public static int getNavigationBarHeight()
    {
        // 获取navigation bar 的资源ID
        int resourceId = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        // getIdentifier returns 0 when the resource is absent, and the height is then 0.
        if (resourceId > 0)
        {
            navigationBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    public static int getScreenHeight()
    {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕大小
     *
     * @return 屏幕大小, x:width, y:height
     */
    public static Point getScreenSize()
    {
        DisplayMetrics dm;
        dm = Resources.getSystem().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth()
    {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight()
    {
        // 获取status_bar_height资源的ID
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        // As above, 0 when the system dimen is not found.
        if (resourceId > 0)
        {
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 测量 View 的 width 和 height
     *
     * @param view view
     * @return [ width, height ]
     */
    public static int[] measureView(View view)
    {
        // 通知 parent 测量 child 时不考虑限定大小
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED on both axes lets the view report the size it wants with no parent bound.
        view.measure(w, h);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 单位转换: px -> dp
     */
    public static int pxToDp(float pxValue)
    {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 单位转换: px -> sp
     */
    public static int pxToSp(float pxValue)
    {
        // scaledDensity includes the user's font scale, so the result changes with font settings.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 单位转换: px -> sp
     */
    public static float pxToSpPrecise(float pxValue)
    {
        // No rounding is applied, so the result is the exact ratio,
        // e.g. 30px at scaledDensity 3 gives 10.0.
        return pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /**
     * 单位转换: sp -> px
     */
    public static int spToPx(float spValue)
    {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

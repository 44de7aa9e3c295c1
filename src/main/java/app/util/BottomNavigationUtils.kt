package app.util

import android.annotation.SuppressLint
import android.util.Log
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

object BottomNavigationUtils {

    /**
     * BottomNavigationView ShiftMode가 적용되어 있을 때, 애니메이션 방식을 변경한다.
     *
     * 여기서는 그 방식을 고정 크기에 라벨이 표시되도록 한다.
     * @param view 적용 할 BNV
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun disableShiftMode(view: BottomNavigationView) {
        // Child 0 is cast to BottomNavigationMenuView; any other view type throws
        // ClassCastException, which neither catch below handles.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            // labelVisibilityMode is reached by reflection. The field must be declared on the
            // runtime menu view class itself, or NoSuchFieldException is logged and no item is
            // changed.
            val shiftingMode = menuView.javaClass.getDeclaredField("labelVisibilityMode")
            shiftingMode.isAccessible = true
            shiftingMode.setInt(menuView, LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                // Items are updated only after the field write succeeds.
                item.setShifting(false)
                // set once again checked value, so view will be updated
                item.setChecked(item.itemData!!.isChecked);
            }
        } catch (e: NoSuchFieldException) {
            Log.e("BottomNavigation", "Unable to get shift mode", e)
        } catch (e: IllegalAccessException) {
            Log.e("BottomNavigation", "Unable to change value of shift", e)
        }

    }

}

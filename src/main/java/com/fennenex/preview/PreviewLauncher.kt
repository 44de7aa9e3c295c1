/*
 * Starts SimpleImagePreviewActivity with a list of image strings and a start index, passed as the
 * "data" and "index" extras, plus a shared element scene transition from the source view. Both
 * entry points return without starting anything when the list is empty.
 */
package com.fennenex.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

object PreviewLauncher {

    /**
     * Open preview with single [View] content
     */
    fun startSingle(activity: Activity, list: ArrayList<String>, view: View, index: Int) {
        if (list.isEmpty()) return
        // The opened screen must give its target view the same CONTENT name, or the shared element
        // animation has nothing to match.
        ViewCompat.setTransitionName(view, "CONTENT")
        val transitionName = Pair(view, "CONTENT")
        val option: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *arrayOf(transitionName))

        val intent = Intent(activity, SimpleImagePreviewActivity::class.java).apply {
            putStringArrayListExtra("data", list)
            putExtra("index", index)
        }

        ActivityCompat.startActivity(activity, intent, option.toBundle())
    }

    /**
     * Open preview with [RecyclerView] content items
     */
    fun startFromRecycler(activity: Activity, list: ArrayList<String>, recyclerView: RecyclerView, index: Int) {
        if (list.isEmpty()) return
        val viewList = mutableListOf<Pair<View, String>?>()
        // Only children attached right now are walked, so the item at index gets the CONTENT name
        // only if it is on screen.
        val childCount = recyclerView.childCount
        repeat(childCount) { i ->
            val view = recyclerView.getChildAt(i)
            view?.run {
                // Each child must carry its adapter position as an Int tag; a missing or non-Int
                // tag makes this cast throw.
                val rvIndex = this.tag as Int
                if (index == rvIndex) {
                    ViewCompat.setTransitionName(this, "CONTENT")
                    viewList.add(Pair(this, "CONTENT"))
                } else {
                    // Other children get a name from their child index, so the third child becomes
                    // index2, keeping every name distinct from CONTENT and from each other.
                    ViewCompat.setTransitionName(this, "index$i")
                    viewList.add(Pair(this, "index$i"))
                }
            }
        }
        // The pairs go to the transition as an array in child order.
        val transitionPairTo: Array<out Pair<View, String>?> = arrayOf(*viewList.toTypedArray())
        val option: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *transitionPairTo)
        val intent = Intent(activity, SimpleImagePreviewActivity::class.java).apply {
            putStringArrayListExtra("data", list)
            putExtra("index", index)
        }
        ActivityCompat.startActivity(activity, intent, option.toBundle())
    }

}

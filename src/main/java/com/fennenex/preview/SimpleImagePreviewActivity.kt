/*
 * Provides a full-screen viewer for a string list passed as the "data" extra, starting at the
 * "index" extra. The extras, the pager and the adapter come from lazy holders behind getters, so
 * each resolves on first use. onCreate sets the bar colors, the layout and then the pager. Every
 * page loads its image with Glide and reports to this activity as its PreviewCallback. Alpha
 * changes fade background_view, and close requests go through onBackPressed to
 * finishAfterTransition.
 */
package com.fennenex.preview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

class SimpleImagePreviewActivity : AppCompatActivity(),
    PreviewCallback {

    private val imageList: ArrayList<String>?
        get() {
            return imagesLazy.value
        }
    private val startIndex: Int?
        get() {
            return indexLazy.value
        }
    private val adapter: PreviewAdapter<String>
        get() {
            return adapterLazy.value
        }
    private val pager: ViewPager2
        get() {
            return pagerLazy.value
        }

    private val pagerLazy = lazy {
        findViewById<ViewPager2>(R.id.view_pager)
    }

    private val imagesLazy = lazy {
        // The list is null when there is no intent or no "data" extra.
        intent?.getStringArrayListExtra("data")
    }

    private val indexLazy = lazy {
        // A missing "index" extra gives 0. The value is null only when there is no intent.
        intent?.getIntExtra("index", 0)
    }

    private val adapterLazy = lazy {
        PreviewAdapter<String>(this, imageList).apply {
            setOnBind { holder, pos, m ->
                holder.image?.let {
                    it.setAlphaCallback(this@SimpleImagePreviewActivity)

                    // Without a start index, every page gets its indexed name and no page is named
                    // CONTENT.
                    startIndex?.let { startIndex ->
                        if (pos == startIndex) {
                            ViewCompat.setTransitionName(holder.image!!, "CONTENT")
                            ViewCompat.setTransitionName(pager, "-1")
                        } else {
                            ViewCompat.setTransitionName(holder.image!!, "index$pos")
                        }
                    } ?: ViewCompat.setTransitionName(holder.image!!, "index$pos")

                    Glide.with(it.context).load(m).into(holder.image!!)
                }
            }
        }
    }

    // ---------- common bar mode apply ------------
    fun applyBarMode(@ColorInt mode: Int, immersive: Boolean = true, drawer: DrawerLayout? = null) {
        if (drawer != null) {
            SystemBarHelper.setImmersive(this, false)
            SystemBarHelper.setColorForDrawer(this, drawer, mode)
        } else {
            SystemBarHelper.setStatusBarColor(
                this,
                mode,
                immersive
            )
            SystemBarHelper.setNavigationBarColor(
                this,
                mode
            )
        }
    }

    private fun setupPager() {
        // A null start index falls back to page 0. The index is set again after the adapter is
        // attached.
        pager.setCurrentItem(startIndex ?: 0, false)
        pager.adapter = adapter
        pager.setCurrentItem(startIndex ?: 0, false)
    }

    // ----- preview callback -------
    override fun setBackgroundAlpha(alpha: Float) {
        // The view is looked up on every call, so a stream of alpha updates repeats the search.
        findViewById<View>(R.id.background_view).alpha = alpha
    }

    /**
     * Closing from an image takes the same path as the back key.
     */
    override fun closePreview() {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    // --------- override ---------
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the activity also finishes with its transition.
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBarMode(
            Color.TRANSPARENT,
            immersive = false
        )
        setContentView(R.layout.activity_image_preview)
        // Must follow setContentView, because the pager lookup runs on its first access here.
        setupPager()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

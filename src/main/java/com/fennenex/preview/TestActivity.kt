/*
 * Hosts a full screen preview: it reads the image list and start index from its launching Intent
 * and hands them to a PreviewPictureView. It also acts as that view's PreviewCallback, setting a
 * background view's alpha and closing with the return transition.
 */
package com.fennenex.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.annotation.LayoutRes

class TestActivity : AppCompatActivity(), PreviewCallback {

    private var previewView: PreviewPictureView<String>? = null

    /**
     * Read once on first access; null when the Intent has no data extra, so onCreate then passes
     * an empty list.
     */
    private val dataLazy: Lazy<ArrayList<String>?> = lazy { intent?.getStringArrayListExtra("data") }

    private val indexLazy: Int? by lazy { intent?.getIntExtra("index", 0) }


    /**
     * With a DrawerLayout, the transition is disabled and the preview opens through the drawer.
     * Without one, it opens with optional animation and then has its index set.
     */
    private fun openPreview(@LayoutRes layout: Int, withAnimation: Boolean = true, parent: DrawerLayout? = null) {
        parent?.run {
            PreviewTransition.setEnabled(this@TestActivity, false)
            PreviewTransition.openWithDrawer(this@TestActivity, this, layout)
        } ?: run {
            PreviewTransition.openWithAnimation(this, layout, withAnimation)
            PreviewTransition.setIndex(this, layout)
        }
    }

    companion object {

        fun startPreview(activity: AppCompatActivity, index: Int, list: ArrayList<String>, view: View) {
            ViewCompat.setTransitionName(view, "CONTENT")
            // Builds a one-element array only to take its first pair back out, so a single CONTENT
            // pair reaches the transition.
            val option: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, arrayOf<Pair<View, String>>(
                    Pair(view, "CONTENT")
            ).toList()[0])
            val intent = Intent(activity, TestActivity::class.java).apply {
                putStringArrayListExtra("data", list)
                putExtra("index", index)
            }
            ActivityCompat.startActivity(activity, intent, option.toBundle())
        }

    }

    override fun setBackgroundAlpha(alpha: Float) {
        findViewById<View>(R.id.view).alpha = alpha
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes layout 0 and no parent before setContentView, so the non-drawer branch runs.
        openPreview(0, withAnimation = false)
        setContentView(R.layout.activity_test)
        previewView = findViewById(R.id.mPreviewPictureView)
        previewView?.setImages(index ?: 0, data
                ?: arrayListOf(), this)
    }

    /**
     * Closing from the preview takes the same back path, so it also ends with
     * finishAfterTransition.
     */
    override fun closePreview() =
            onBackPressed()

    private val data get() = dataLazy.value
    private val index get() = indexLazy
}

/*
 * Provides a ConstraintLayout that inflates its own layout and shows a list of images in a
 * ViewPager2, loading each page with Glide. setImages replaces the adapter on every call. It gives
 * the starting page the shared-element name and opens the pager on that page. Every bound image
 * sends alpha changes to the supplied PreviewCallback.
 */
package com.fennenex.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

class PreviewPictureView<E : Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ------------ props --------
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.view_pager_content) }
    private var adapter: PreviewAdapter<E>? = null

    // ----------- methods
    init {
        LayoutInflater.from(context).inflate(R.layout.preview_picture_view_layout, this, true)
    }

    fun setImages(index: Int, data: ArrayList<E>, mAlphaCallback: PreviewCallback) {
        adapter = PreviewAdapter<E>(context, data).apply {
            setOnBind { holder, pos, m ->
                holder.image?.let {
                    // This runs on each bind, so the callback is set again whenever a holder is
                    // reused.
                    it.setAlphaCallback(mAlphaCallback)
                    if (pos == index) {
                        // Only the start page is named CONTENT. The pager is renamed so that it
                        // does not share that name.
                        ViewCompat.setTransitionName(holder.image!!, "CONTENT")
                        ViewCompat.setTransitionName(viewPager, "-1")
                    } else {
                        ViewCompat.setTransitionName(holder.image!!, "index$pos")
                    }
                    Glide.with(it.context).load(m).into(holder.image!!)
                }
            }
        }

        // Index is applied again once the adapter is attached, with smooth scrolling off, so the
        // pager opens straight on that page.
        viewPager.setCurrentItem(index, false)
        viewPager.adapter = adapter
        viewPager.setCurrentItem(index, false)
    }

}

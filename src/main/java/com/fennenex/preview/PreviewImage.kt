package com.fennenex.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.otaliastudios.zoom.ZoomImageView
import kotlin.math.abs
import kotlin.math.min

/**
 * The page image of the preview gallery (item_pager_layout): pinch zoom and pan come from
 * ZoomLayout's ZoomImageView. While it is not zoomed in, a one-finger vertical drag moves the image
 * and fades the screen's background through the PreviewCallback; a drag past a quarter of its
 * height closes the preview, a shorter one puts the image back.
 */
class PreviewImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZoomImageView(context, attrs) {

    private var callback: PreviewCallback? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun setAlphaCallback(callback: PreviewCallback) {
        this.callback = callback
    }

    /**
     * Each new picture is fitted to the view at zoom 1; otherwise it keeps the zoom fitted for the
     * drawable before it (Glide's small placeholder, or a recycled page's picture). Fitted first,
     * the super call then finds the size set and does not refit.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null) engine.setContentSize(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat(), true)
        super.setImageDrawable(drawable)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A fitted picture's zoom can read a hair above 1 (float rounding).
        if (!dragging && (zoom > 1.01f || ev.pointerCount > 1)) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                super.onTouchEvent(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                if (!dragging && abs(dy) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    translationY = dy
                    callback?.setBackgroundAlpha(1f - min(1f, abs(dy) / height))
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (abs(translationY) > height / 4f) {
                    callback?.closePreview()
                } else {
                    translationY = 0f
                    callback?.setBackgroundAlpha(1f)
                }
                return true
            }
        }
        return super.onTouchEvent(ev)
    }
}

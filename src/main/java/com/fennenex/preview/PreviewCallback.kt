package com.fennenex.preview

/**
 * What a PreviewImage tells its screen while it is dragged to dismiss.
 */
interface PreviewCallback {
    fun setBackgroundAlpha(alpha: Float)

    fun closePreview()
}

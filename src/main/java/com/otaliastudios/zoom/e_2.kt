package com.otaliastudios.zoom

/**
 * Defines the allowed range for overzoom, as the library's OverZoomRangeProvider does.
 */
interface e_2 {
    fun getOverZoom(engine: ZoomEngine, inwards: Boolean): Float

    companion object {
        /**
         * Default basic implementation, 10% of the zoom range in either direction.
         */
        @JvmField
        val DEFAULT: e_2 = object : e_2 {
            private val DEFAULT_OVERZOOM_FACTOR = 0.1f
            override fun getOverZoom(engine: ZoomEngine, inwards: Boolean): Float {
                // inwards is ignored, so both directions allow the same, e.g. a range of 1 to 5
                // gives 0.4.
                return DEFAULT_OVERZOOM_FACTOR * (engine.getMaxZoom() - engine.getMinZoom())
            }
        }
    }
}

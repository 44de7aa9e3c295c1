package com.otaliastudios.zoom

/**
 * Computes the zoom amount of a single step for the given engine.
 */
interface d_2 {
    fun a(engine: ZoomEngine, zoomIn: Boolean): Float
    companion object {
        /**
         * Default basic implementation, a 10% step.
         */
        @JvmField
        val b: d_2 = object : d_2 {
            private val c = 0.1f
            override fun a(engine: ZoomEngine, zoomIn: Boolean): Float {
                return when (zoomIn) {
                    // Zooming in steps by 10% of containerWidth, e.g. 2.0 gives 0.2; zooming out
                    // steps by 10% of containerHeight.
                    true -> engine.containerWidth * c
                    false -> engine.containerHeight * c
                }
            }
        }
    }
}

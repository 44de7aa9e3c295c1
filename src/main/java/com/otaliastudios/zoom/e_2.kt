package com.otaliastudios.zoom

/**
 * Computes the zoom amount of a single step for the given engine.
 */
interface e_2 {
    fun a(engine: ZoomEngine, zoomIn: Boolean): Float

    companion object {
        /**
         * Default basic implementation, zooms in/out of the 10% of the zoom range.
         */
        @JvmField
        val b: e_2 = object : e_2 {
            private val c = 0.1f
            override fun a(engine: ZoomEngine, zoomIn: Boolean): Float {
                // zoomIn is ignored, so both directions step the same, e.g. a range of 1 to 5
                // gives 0.4.
                return c * (engine.getMaxZoom() - engine.getMinZoom())
            }
        }
    }
}

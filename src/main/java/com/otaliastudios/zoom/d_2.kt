package com.otaliastudios.zoom

/**
 * Defines the allowed range for overpan, as the library's OverPanRangeProvider does.
 */
interface d_2 {
    fun getOverPan(engine: ZoomEngine, horizontal: Boolean): Float
    companion object {
        /**
         * Default basic implementation, 10% of the container.
         */
        @JvmField
        val DEFAULT: d_2 = object : d_2 {
            private val DEFAULT_OVERPAN_FACTOR = 0.1f
            override fun getOverPan(engine: ZoomEngine, horizontal: Boolean): Float {
                return when (horizontal) {
                    // Horizontally 10% of containerWidth, e.g. 720 gives 72; vertically 10% of
                    // containerHeight.
                    true -> engine.containerWidth * DEFAULT_OVERPAN_FACTOR
                    false -> engine.containerHeight * DEFAULT_OVERPAN_FACTOR
                }
            }
        }
    }
}

package com.dravalio.client.board

import androidx.compose.ui.graphics.Color

/**
 * The colours around the board: [of] picks the light or the dark set.
 */
internal data class MapSurround(
    val parchment: Color,
    val hatch: Color,
    val edgeShadow: Color,
) {
    companion object {
        private val LIGHT = MapSurround(PARCHMENT, HATCH, EDGE_SHADOW)
        private val DARK = MapSurround(
            parchment = Color(0xFF2A241B),
            hatch = Color(0x40C9B48A),
            edgeShadow = Color(0x66000000),
        )

        /**
         * Returns one of two shared instances, so nothing is allocated per call.
         */
        fun of(dark: Boolean) = if (dark) DARK else LIGHT
    }
}

package com.dravalio.client.ui

import androidx.compose.ui.unit.Dp

/**
 * An arrangement of video tiles: [width]/[height] sized boxes and [shown] of the tiles.
 */
data class VideoLayout(
    val width: Dp,
    val height: Dp,
    val shown: Int,
    val usesEventRoom: Boolean = false,
)

package com.dravalio.client.board

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Mutable holder for a backdrop bitmap.
 */
internal class MapPicture {
    /**
     * Stays null until a bitmap is assigned.
     */
    var image: androidx.compose.ui.graphics.ImageBitmap? = null
}

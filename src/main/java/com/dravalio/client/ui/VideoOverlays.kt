package com.dravalio.client.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * How many video overlays are currently open, as observable state.
 */
object VideoOverlays {
    /**
     * Snapshot state, so composables reading open recompose when it changes.
     */
    var open: Int by mutableStateOf(0)
}

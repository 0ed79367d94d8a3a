package com.dravalio.client.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** Leaves full screen when the effect is disposed. */
private class FullScreenDisposer(private val fullScreen: MutableState<Boolean>) : DisposableEffectResult {
    /**
     * Runs on disposal, so leaving the effect always drops full screen.
     */
    override fun dispose() {
        fullScreen.value = false
    }
}

package com.dravalio.client.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * Clears the inline flag when the left column leaves the composition.
 */
private class LeftColumnOnDispose(private val onInline: (Boolean) -> Unit) : DisposableEffectResult {
    /**
     * Sends false when the column leaves composition, so the inline flag never outlives it.
     */
    override fun dispose() = onInline(false)
}

/*
 * Maps a key event to clearing focus plus a consumed flag.
 */
package com.dravalio.client.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Escape pressed down clears keyboard focus and reports the event as handled.
 */
internal class EscapeClearsFocus(private val focusManager: FocusManager) : (KeyEvent) -> Boolean {
    /**
     * Invoking the object delegates to onKey, so it fits any (KeyEvent) -> Boolean parameter.
     */
    override fun invoke(event: KeyEvent) = onKey(event)

    fun onKey(event: KeyEvent): Boolean {
        // Only KeyDown counts: releasing Escape returns false, and any other key returns false and
        // leaves focus untouched.
        val handled = event.type == KeyEventType.KeyDown && event.key == Key.Escape
        if (handled) focusManager.clearFocus()
        return handled
    }
}

package com.dravalio.client.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.dravalio.client.game.GameModel
import com.dravalio.client.game.SubmitResult
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.act_busy
import com.dravalio.client.generated.resources.act_not_connected
import com.dravalio.client.generated.resources.act_not_ready
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.engine.Action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends moves, undo, redo and auto-trade changes through [GameModel]
 * and keeps the resulting status message for the player.
 */
class MoveSender(private val model: GameModel, private val scope: CoroutineScope) {
    /** A status line to show the player, or null if all is well. */
    var message: UiText? by mutableStateOf(null)
        private set

    fun clear() {
        message = null
    }

    fun send(action: Action, onSent: () -> Unit = {}) {
        // The message is written when the call finishes, not when it starts; if calls overlap,
        // whichever finishes last decides what is shown.
        scope.launch { message = explain(model.submit(action), onSent) }
    }

    fun undo() {
        // No success callback here, but a Sent result still clears any earlier message.
        scope.launch { message = explain(model.undo()) {} }
    }

    fun redo() {
        scope.launch { message = explain(model.redo()) {} }
    }

    fun setAutoTrade(on: Boolean) {
        scope.launch { message = explain(model.setAutoTrade(on)) {} }
    }

    /** Returns a status message for a non-Sent result, calling [onSent] on success. */
    private fun explain(result: SubmitResult, onSent: () -> Unit): UiText? = when (result) {
        is SubmitResult.Sent -> {
            // Runs only for Sent, inside the launched coroutine, before the message is cleared.
            onSent()
            null
        }
        is SubmitResult.Refused -> result.reason
        SubmitResult.Busy -> uiText(Res.string.act_busy)
        SubmitResult.NotConnected -> uiText(Res.string.act_not_connected)
        SubmitResult.NotReady -> uiText(Res.string.act_not_ready)
    }
}

package com.dravalio.client.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

import com.dravalio.client.lobby.ChatModel

/** Closes the chat on an Escape key-down when [ChatFold] says it folds, and reports whether the key was used. */
private class ChatEscapeHandler(private val chat: ChatModel) : (KeyEvent) -> Boolean {
    /**
     * The result both closes the chat and is returned as whether the key was used, so the two
     * always agree.
     */
    override fun invoke(event: KeyEvent): Boolean = ChatFold.foldsOn(
        event.type == KeyEventType.KeyDown && event.key == Key.Escape,
        true,
    ).also { if (it) chat.close() }
}

package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

/** Requests closing the chat panel. */
private class ChatCloseRef(private val chat: ChatModel) : () -> Unit {
    /**
     * Calls close() directly on the caller, and compiles only while close() returns Unit.
     */
    override fun invoke() = chat.close()
}

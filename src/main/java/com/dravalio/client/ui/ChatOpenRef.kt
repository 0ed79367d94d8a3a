package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

/** Requests opening the chat panel. */
private class ChatOpenRef(private val chat: ChatModel) : () -> Unit {
    /**
     * Calls open() directly on the caller, and compiles only while open() returns Unit.
     */
    override fun invoke() = chat.open()
}

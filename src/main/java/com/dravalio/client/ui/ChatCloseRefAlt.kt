package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

/** Requests closing the chat panel. */
private class ChatCloseRefAlt(private val chat: ChatModel) : () -> Unit {
    /**
     * Does the same as ChatCloseRef: close() runs directly, with no coroutine.
     */
    override fun invoke() = chat.close()
}

/*
 * Adapts ChatModel.open into a () -> Unit object passed as a callback.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

/**
 * Opens the chat.
 */
internal class OpenChatAction(private val chat: ChatModel) : () -> Unit {
    override fun invoke() {
        chat.open()
    }
}

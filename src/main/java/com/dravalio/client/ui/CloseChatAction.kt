/*
 * Adapts ChatModel.close into a () -> Unit object passed as a callback.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

/** Closes the open chat. */
internal class CloseChatAction(private val chat: ChatModel) : () -> Unit {
    override fun invoke() {
        chat.close()
    }
}

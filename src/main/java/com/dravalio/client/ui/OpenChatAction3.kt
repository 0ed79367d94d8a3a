/*
 * File-private callback; each invocation forwards to open on the held ChatModel.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.ChatModel

private class OpenChatAction3(private val chat: ChatModel) : () -> Unit {
    override fun invoke() {
        chat.open()
    }
}

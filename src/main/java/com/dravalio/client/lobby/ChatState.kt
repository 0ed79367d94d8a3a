package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.protocol.ChatMessage

/**
 * A game's chat: the [messages] held, in number order, whether the panel is [open], how many
 * messages came in [unread] while it was closed, whether a message is being sent ([busy]) and the
 * last [error].
 */
data class ChatState(
    val messages: List<ChatMessage> = emptyList(),
    val open: Boolean = false,
    val unread: Int = 0,
    val busy: Boolean = false,
    val error: UiText? = null,
)

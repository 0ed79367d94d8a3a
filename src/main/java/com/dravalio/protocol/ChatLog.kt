package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Chat messages plus a last-read cursor, [readUpTo], which is left out of the
 * encoded form while it is 0.
 */
@Serializable
data class ChatLog(
	val messages: List<ChatMessage>,
	val readUpTo: Long = 0,
)

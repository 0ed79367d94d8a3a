/*
 * Server message, serialized under the name "chat", delivering one chat message for a game.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chat")
data class ChatPosted(
    val gameId: GameId,
    val message: ChatMessage,
) : ServerMessage

package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tells the client that its voice session for the given game was replaced. */
@Serializable
@SerialName("voice_replaced")
data class VoiceReplaced(
    val gameId: GameId,
) : ServerMessage

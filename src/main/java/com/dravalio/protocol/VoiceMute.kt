package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Client command that sets the voice mute state. */
@Serializable
@SerialName("voice_mute")
public data class VoiceMute(
    override val commandId: String,
    override val gameId: GameId,
    val muted: Boolean,
) : ClientCommand

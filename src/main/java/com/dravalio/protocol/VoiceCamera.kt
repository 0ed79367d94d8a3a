/*
 * Serializable client command tagged "voice_camera" for a game, carrying a single on flag.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("voice_camera")
data class VoiceCamera(
    override val commandId: String,
    override val gameId: GameId,
    val on: Boolean,
) : ClientCommand

/*
 * Serializable client command carrying a command id and game id, tagged "voice_join" when encoded
 * polymorphically as a ClientCommand.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("voice_join")
data class VoiceJoin(
    override val commandId: String,
    override val gameId: GameId,
) : ClientCommand

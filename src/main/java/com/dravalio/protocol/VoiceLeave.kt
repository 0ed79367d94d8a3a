/*
 * Has the same fields as VoiceJoin, so the serialized "voice_leave" name is the only thing that
 * tells the two commands apart.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("voice_leave")
data class VoiceLeave(
    override val commandId: String,
    override val gameId: GameId,
) : ClientCommand

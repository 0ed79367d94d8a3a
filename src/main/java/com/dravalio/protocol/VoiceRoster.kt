/*
 * Server message carrying a game's list of voice members, serialized under the name voice_roster.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("voice_roster")
data class VoiceRoster(
    val gameId: GameId,
    val members: List<VoiceMember>,
) : ServerMessage

/*
 * Serializable client command, tagged "voice_signal", carrying a voice payload of a given kind for
 * one player within one game.
 */
package com.dravalio.protocol

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Señal del chat de voz, entrega *directa* por `playerId`. */
@Serializable
@SerialName("voice_signal")
data class VoiceSignal(
    override val commandId: String,
    override val gameId: GameId,
    val to: PlayerId,
    val kind: VoiceSignalKind,
    val data: String,
) : ClientCommand {
    companion object {
        /**
         * Limit on data's length; this class does not check it itself.
         */
        const val MAX_DATA = 16_000
    }
}

package com.dravalio.protocol

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Señal de voz reenviada al destinatario, incrustando el remitente. */
@Serializable
@SerialName("voice_signal_from")
data class VoiceSignalFrom(
    val gameId: GameId,
    val from: PlayerId,
    val kind: VoiceSignalKind,
    val data: String,
) : ServerMessage

/*
 * Passes a voice signal, with its kind and data string, for one member straight through to the
 * channel's voiceSignal call.
 */
package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel
import com.dravalio.protocol.VoiceSignalKind
import com.dravalio.rules.model.PlayerId

/**
 * In-method wrapper for send peer signal.
 */
internal suspend fun GameChannel.sendPeerSignal(
    member: PlayerId,
    kind: VoiceSignalKind,
    data: String,
) {
    voiceSignal(member, kind, data)
}

package com.dravalio.client.voice

import com.dravalio.protocol.VoiceSignalKind

/** A connection to a peer in the voice chat. */
interface VoicePeer {
    fun offer()
    fun signal(kind: VoiceSignalKind, data: String)
    /** Renegotiates this connection. No-op by default. */
    fun renegotiate() {}
    fun close()
}

package com.dravalio.client.voice

/**
 * In-method wrapper for voice-call leave.
 */
internal suspend fun VoiceCall.leaveCall() {
    // Forwards to leave unchanged and suspends until leave returns.
    leave()
}

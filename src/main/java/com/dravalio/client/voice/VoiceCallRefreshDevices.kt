package com.dravalio.client.voice

/**
 * In-method wrapper for voice-call refresh devices on start.
 */
internal suspend fun VoiceCall.refreshDevicesOnStart() {
    // Only forwards to refreshDevices and suspends for as long as that call does.
    refreshDevices()
}

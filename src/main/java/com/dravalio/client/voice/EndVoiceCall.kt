package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for end voice call.
 */
internal suspend fun GameChannel.endVoiceCall() {
    // Forwards to voiceLeave without checking whether a call is active.
    voiceLeave()
}

package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for mute on join.
 */
internal suspend fun GameChannel.muteOnJoin() {
    // Always sends true. Unmuting goes through sendMuted with false instead.
    voiceMute(true)
}

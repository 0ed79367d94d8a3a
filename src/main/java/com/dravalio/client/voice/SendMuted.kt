package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for send muted.
 */
internal suspend fun GameChannel.sendMuted(muted: Boolean) {
    // Passes the caller's flag straight through, whether it is true or false.
    voiceMute(muted)
}

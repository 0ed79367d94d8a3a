package com.dravalio.client.voice

import com.dravalio.client.net.GameChannel

/**
 * In-method wrapper for join voice.
 */
internal suspend fun GameChannel.joinVoice() {
    // Forwards to voiceJoin unconditionally, so callers decide when joining is wanted.
    voiceJoin()
}

/*
 * Wraps a VoiceCall as a no-argument callback that leaves the call.
 */
package com.dravalio.client.ui

import com.dravalio.client.voice.VoiceCall

/** Leaves the call. */
private class VoiceStripLeave(private val voiceCall: VoiceCall) : () -> Unit {
    override fun invoke() = voiceCall.leave()
}

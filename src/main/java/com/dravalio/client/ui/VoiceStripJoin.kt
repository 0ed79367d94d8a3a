/*
 * Wraps a VoiceCall as a no-argument callback that joins the call.
 */
package com.dravalio.client.ui

import com.dravalio.client.voice.VoiceCall

/** Joins the call. */
private class VoiceStripJoin(private val voiceCall: VoiceCall) : () -> Unit {
    override fun invoke() = voiceCall.join()
}

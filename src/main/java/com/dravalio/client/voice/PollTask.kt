package com.dravalio.client.voice

/**
 * The stats poll loop. Each round reads the peer's stats once and feeds both the speaking and the
 * video tracker from them. Stops re-posting once the peer has closed, ending the loop.
 */
internal class PollTask(
    private val peer: AndroidVoiceEngine.Peer,
    private val engine: AndroidVoiceEngine,
) : Runnable {
    override fun run() {
        // With no connection or an already closed peer, this returns without re-posting, which
        // ends the loop.
        val connection = peer.connection ?: return
        if (peer.closed) return
        try {
            connection.getStats { report ->
                val raw = report.statsMap.values.map { it.type to it.members }
                val level = audioLevelOf(raw)
                val frames = videoFramesOf(raw)
                // The stats callback is moved to the main thread, and closed is checked again
                // after the hop.
                engine.main.post {
                    if (peer.closed) return@post
                    peer.speakingTracker.update(level)?.let(peer.onSpeaking)
                    peer.videoTracker.update(frames)?.let(peer.onVideo)
                }
            }
        } catch (e: Exception) {
        }
        // Re-posted even when getStats throws, so one failed round does not stop polling.
        engine.main.postDelayed(this, 300L)
    }
}

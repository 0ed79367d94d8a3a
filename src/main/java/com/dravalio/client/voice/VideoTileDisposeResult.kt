package com.dravalio.client.voice

import androidx.compose.runtime.DisposableEffectResult
import org.webrtc.SurfaceViewRenderer

/** What [DisposableEffect] needs back from its building block: the thing to run on leave. */
internal class VideoTileDisposeResult(
    private val shown: Array<SurfaceViewRenderer?>,
    private val engine: AndroidVoiceEngine,
) : DisposableEffectResult {
    override fun dispose() {
        // Hand the shown renderer back to the engine and forget it.
        shown[0]?.let { engine.releaseRenderer(it) }
        // Cleared so that a second dispose does not release the same renderer twice.
        shown[0] = null
    }
}

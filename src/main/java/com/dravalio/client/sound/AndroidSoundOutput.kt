package com.dravalio.client.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.dravalio.client.content.BundledFiles

/**
 * Android output: [SoundPool] with the bundled sounds preloaded from the assets.
 */
class AndroidSoundOutput(context: Context) : SoundOutput {

    /**
     * MAX_STREAMS caps how many cues can sound at the same time.
     */
    private val pool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
        ).build()

    // (folder, variant) -> sound id. A variant missing from the assets is skipped, not fatal.
    private val ids: Map<Pair<String, Int>, Int> = BundledFiles.SOUNDS.flatMap { (folder, variants) ->
        (1..variants).mapNotNull { variant ->
            runCatching {
                // A missing file makes openFd throw, and runCatching turns that into a skipped
                // variant.
                context.assets.openFd("sounds/$folder/$variant.ogg").use { afd ->
                    (folder to variant) to pool.load(afd, 1)
                }
            }.getOrNull()
        }
    }.toMap()

    /**
     * The variant is 1-based. A kind or variant that was never loaded plays nothing.
     */
    override fun play(kind: SoundKind, variant: Int, rate: Float) {
        val id = ids[kind.folder to variant] ?: return
        // SoundPool accepts rates in [0.5, 2.0] only.
        pool.play(id, 1f, 1f, 1, 0, rate.coerceIn(MIN_RATE, MAX_RATE))
    }

    /**
     * The rate bounds mirror the range SoundPool accepts.
     */
    private companion object {
        const val MAX_STREAMS = 4
        const val MIN_RATE = 0.5f
        const val MAX_RATE = 2.0f
    }
}

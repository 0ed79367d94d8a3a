package com.dravalio.client.sound

import com.dravalio.client.content.BundledFiles
import com.dravalio.client.net.ClientSettings
import kotlin.random.Random

/**
 * Plays a random variant of a [SoundKind] through [output], avoiding an immediate repeat of the
 * last variant and nudging the playback rate when a kind has more than one variant. Does nothing
 * while sound is off in the client settings or when there is no output.
 */
class SoundPlayer(
    private val output: SoundOutput?,
    private val settings: ClientSettings,
    private val random: Random = Random.Default,
    /** How many variants each sound folder has (1..n). Defaults to the bundled [BundledFiles.SOUNDS]. */
    private val counts: Map<String, Int> = BundledFiles.SOUNDS,
) {
    /** Last-played variant number per kind, so the next pick avoids an immediate repeat. */
    private val last = mutableMapOf<SoundKind, Int>()

    /**
     * Plays `kind` once, unless sound is off, there is no output, or the kind has no variants.
     */
    fun play(kind: SoundKind) {
        val port = output ?: return
        if (!isOn(settings)) return
        val n = counts[kind.folder] ?: return
        if (n < 1) return

        val variant = if (n == 1) {
            1
        } else {
            val previous = last[kind]
            // A remembered variant outside 1..n, as happens when the counts map shrinks, is
            // ignored and the pick falls back to all n variants.
            if (previous != null && previous in 1..n) {
                // Uniform over the n-1 variants other than `previous`.
                val r = random.nextInt(1, n)
                // Shifts picks at or above `previous` up by one to skip it. With n=4 and
                // previous=2, r is 1..3 and maps to 1, 3 or 4.
                if (r >= previous) r + 1 else r
            } else {
                random.nextInt(1, n + 1)
            }
        }
        // Recorded even when n is 1, so a later larger count can avoid this variant.
        last[kind] = variant

        // Rate falls in [0.92, 1.08). Single-variant kinds play at exactly 1 and draw no random
        // number.
        val rate = if (n == 1) 1f else 1f + (random.nextFloat() * 2f - 1f) * RATE_JITTER

        port.play(kind, variant, rate)
    }

    companion object {
        /** Settings key for sound on/off. Any value but `off` reads as on. */
        const val KEY = "sound"

        /** ± fraction for the per-play rate nudge. */
        private const val RATE_JITTER = 0.08f

        /** On unless the user turned it off. Missing reads as on. */
        fun isOn(settings: ClientSettings): Boolean = settings.getString(KEY) != "off"

        /** Persists the on/off choice; takes effect on the next play. */
        fun setOn(settings: ClientSettings, on: Boolean) = settings.putString(KEY, if (on) "on" else "off")
    }
}

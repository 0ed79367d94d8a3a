package com.dravalio.client.sound

/**
 * Where a sound becomes audible, per platform.
 */
interface SoundOutput {
    /** Plays variant [variant] (1-based) of [kind] at [rate] (1.0 = as recorded). */
    fun play(kind: SoundKind, variant: Int, rate: Float)
}

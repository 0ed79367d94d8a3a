package com.dravalio.client.voice

/**
 * Turns a stream of raw level samples into the speaking indicator: only a transition is
 * reported, and a short pause is absorbed rather than switching the indicator off. A
 * speaking player falls silent after [quietPolls] quiet samples.
 */
class SpeakingTracker(
    private val threshold: Double = THRESHOLD,
    private val quietPolls: Int = QUIET_POLLS,
) {
    private var speaking = false
    private var quiet = 0

    /** Feed the next sample; returns the new speaking state on a change, null otherwise. */
    fun update(level: Double?): Boolean? {
        // Strictly greater: a sample equal to the threshold, or null, is quiet.
        val loud = level != null && level > threshold
        quiet = if (loud) 0 else quiet + 1
        // With quietPolls 2: loud gives true (quiet 0), quiet keeps true (quiet 1), a second quiet
        // gives false (quiet 2).
        val next = loud || (speaking && quiet < quietPolls)
        if (next == speaking) return null
        speaking = next
        return next
    }

    companion object {
        /** A sample above this reads as speaking. */
        const val THRESHOLD = 0.02

        /** Consecutive quiet samples before the indicator falls silent. */
        const val QUIET_POLLS = 2
    }
}

package com.dravalio.client.voice

/**
 * Turns a stream of total-decoded-frame counters into "is this video flowing"
 * transitions, with hysteresis.
 *
 * `arriving` is raised the moment any progress is seen and dropped only after
 * [quietPolls] consecutive polls without progress, so short stalls don't flap
 * the state.
 */
class VideoTracker(private val quietPolls: Int = QUIET_POLLS) {
    private var last = 0L
    private var arriving = false
    private var quiet = 0

    /**
     * Feed one poll's cumulative frame count (null = no inbound video). Returns
     * the new boolean only when the state flips, else null.
     */
    fun update(frames: Long?): Boolean? {
        // A null count, or one not above the last, is no progress, so the first poll after a
        // counter restart is quiet.
        val advanced = frames != null && frames > last
        // Carry the counter forward even when it drops, so the old level
        // can't hide progress after the counter restarts.
        if (frames != null) last = frames
        quiet = if (advanced) 0 else quiet + 1
        // With quietPolls 5, the fifth consecutive quiet poll drops a raised state and returns
        // false.
        val next = advanced || (arriving && quiet < quietPolls)
        if (next == arriving) return null
        arriving = next
        return next
    }

    companion object {
        const val QUIET_POLLS = 5
    }
}

package com.dravalio.client.ui

import kotlin.ranges.coerceIn

/**
 * Where the ferry is on one voyage, worked out from the times passed in rather
 * than from a clock.
 *
 * The ship sails from the moment it is [show]n. Once [ready] has been called, and
 * at least [MIN_MILLIS] after it was shown, it sails out to [OUT] and the voyage
 * is [finished].
 */
internal class ShipVoyage(
    /** Where on the crossing the ship starts, in crossings as taken by [ShipSailing.pose]. */
    private val startPhase: Float = START_PHASE,
) {
    /**
     * Null until the first call to show or ready.
     */
    private var shownAt: Long? = null
    private var readyAt: Long? = null

    /** Records when the ship was first shown; later calls are ignored. */
    fun show(now: Long) {
        if (shownAt == null) shownAt = now
    }

    /** Records when the ship may leave; later calls are ignored. */
    fun ready(now: Long) {
        if (readyAt == null) readyAt = now
    }

    /**
     * Where the ship is at [now]: on its crossing, and once its exit has begun,
     * heading out across the panel. Before it is shown it sits at [startPhase].
     */
    fun pose(now: Long): ShipSailing.Pose {
        val shownAt = shownAt ?: return ShipSailing.pose(startPhase)
        val base = ShipSailing.pose(startPhase + (now - shownAt) / ShipSailing.CROSSING_MILLIS.toFloat())

        val exit = exit() ?: return base
        if (now < exit.start) return base

        // A zero-length exit is complete at once, with no division by zero.
        val progress = if (exit.millis == 0L) 1f
            else ((now - exit.start).toFloat() / exit.millis).coerceIn(0f, 1f)

        // Only the position changes; the roll, lift and waves go on as before.
        return if (exit.hurried) {
            // Starts at crossing speed and speeds up to cover the rest in time.
            val cruise = exit.millis * SPEED

            // Eases out: at progress 0 it moves at crossing speed (cruise per unit of progress),
            // and at progress 1 it reaches from + distance, which is OUT.
            base.copy(
                across = exit.from + cruise * progress + (exit.distance - cruise) * progress * progress,
            )
        } else {
            // Keeps crossing speed all the way out.
            base.copy(across = exit.from + exit.distance * progress)
        }
    }

    /** True once the ship has sailed out. */
    fun finished(now: Long): Boolean {
        val exit = exit() ?: return false
        // A zero-length exit finishes as soon as it starts.
        return now >= exit.start + exit.millis
    }

    /**
     * Worked out afresh on each call from the recorded times; null until the ship has been both
     * shown and made ready.
     */
    private fun exit(): Exit? {
        val shownAt = shownAt ?: return null
        val readyAt = readyAt ?: return null

        // Not before the ship has been shown for at least MIN_MILLIS.
        val start = maxOf(readyAt, shownAt + MIN_MILLIS)
        // The phase wraps, so a ship that has just come back round to the left edge gives a from
        // at or below HIDDEN and leaves at once.
        val from = ShipSailing.pose(startPhase + (start - shownAt) / ShipSailing.CROSSING_MILLIS.toFloat()).across
        val distance = OUT - from

        // Not yet in view, so there is nothing to sail out.
        if (from <= HIDDEN) return Exit(start, 0L, from, 0f, hurried = false)

        // Near enough to get out at crossing speed within EXIT_MILLIS.
        if (distance <= EXIT_MILLIS * SPEED) {
            // Takes as long as crossing speed needs; from 1.0 the distance is 0.15, which takes
            // 692 ms.
            return Exit(start, (distance / SPEED).toLong(), from, distance, hurried = false)
        }

        // Otherwise it hurries to get out in EXIT_MILLIS.
        return Exit(start, EXIT_MILLIS, from, distance, hurried = true)
    }

    private class Exit(
        val start: Long,
        val millis: Long,
        val from: Float,
        val distance: Float,
        val hurried: Boolean,
    )

    companion object {
        /** Where on the crossing a voyage starts by default. */
        const val START_PHASE = 0.15f

        /** The shortest time the ship is shown before it may leave. */
        const val MIN_MILLIS = 1000L

        /** The longest the ship takes to sail out. */
        const val EXIT_MILLIS = 800L

        /** Where the ship counts as gone from the panel. */
        const val OUT = 1.15f

        /** At or below this the ship is not yet in view, so it leaves at once. */
        private const val HIDDEN = -0.12f

        /** Crossing speed, in panel widths per millisecond. */
        private const val SPEED = 0.00021666665f
    }
}

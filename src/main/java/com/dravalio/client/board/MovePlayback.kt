package com.dravalio.client.board

import kotlin.collections.ArrayDeque

/**
 * Plays [MapAnimation]s one at a time over the board, oldest first.
 *
 * The queue holds at most `backlog` steps; when more arrive, the oldest queued
 * ones are dropped.
 *
 * Clock-free: every method takes "now", so it runs under test.
 */
class MovePlayback(private val backlog: Int = BACKLOG) {

    private var current: MapAnimation? = null
    private var startedAt = 0L
    private val queue = ArrayDeque<MapAnimation>()

    /** True while something is playing, or queued behind what is. */
    val busy: Boolean get() = current != null || queue.isNotEmpty()

    /** Queue the animations one command produced, behind anything still run. */
    fun add(steps: List<MapAnimation>) {
        queue.addAll(steps)
        // Trims from the front, so the newest steps survive. With a backlog of 6, 4 queued and 5
        // added, the 3 oldest go. The step in flight is not counted.
        while (queue.size > backlog) queue.removeFirst()
    }

    /** End the step in flight; the next [frame] starts the one queued next. */
    fun skip() {
        current = null
    }

    /** Drop everything, playing and queued. */
    fun clear() {
        queue.clear()
        current = null
    }

    /** The frame to draw at [now], or null once the queue has drained. */
    fun frame(now: Long): MapFrame? {
        var animation = current
        // A step past its duration ends here, so the next queued one starts in this same call
        // instead of after an empty frame.
        if (animation != null && now - startedAt >= animation.durationMs) animation = null
        if (animation == null) {
            animation = queue.removeFirstOrNull()
            current = animation
            if (animation == null) return null
            startedAt = now
        }
        // Progress through the step, clamped to 0..1. For example, 150 ms into a 600 ms step gives
        // 0.25.
        val t = ((now - startedAt).toFloat() / animation.durationMs).coerceIn(0f, 1f)
        return when (animation) {
            is PieceMove -> MoveFrame(animation, MoveAnimation.pointAt(animation.path, MoveAnimation.ease(t)))
            is PieceLoss -> LossFrame(animation, t)
            is EventShow -> ShowFrame(animation, t)
        }
    }

    companion object {
        /** How many queued steps are kept when playback falls behind. */
        const val BACKLOG = 6
    }
}

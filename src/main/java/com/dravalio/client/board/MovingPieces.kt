package com.dravalio.client.board

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameMillis
import com.dravalio.client.ui.rememberReducedMotion
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.model.GameState

/**
 * Plans the animations for [events] applied to [before] and plays them through
 * [rememberMapAnimations]: the frame to draw now, or null while nothing moves.
 */
@Composable
fun rememberMovingPieces(
    events: List<GameEvent>,
    before: GameState?,
    enabled: Boolean = true,
    keep: Boolean = true,
    losses: Boolean = true,
    map: MapGeometry = MapGeometry.bundled,
    shows: Boolean = true,
    skips: State<Int>? = null,
): State<MapFrame?> =
    rememberMapAnimations(events to before, enabled, keep, skips) {
        // Without a prior state nothing can be planned. The null result then clears the queue even
        // when keep is set.
        if (before != null) {
            MoveAnimation.steps(events, before, map, losses, shows)
        } else {
            null
        }
    }

/**
 * Plays the animations [steps] returns whenever [key], [enabled] or the
 * reduced-motion setting changes; the state holds the frame to draw, or null
 * once nothing plays.
 *
 * Without [keep], anything still queued is dropped before the new steps are
 * added. When motion is disabled or reduced, nothing is planned and the queue is
 * cleared.
 *
 * A change of [skips] ends the step in flight.
 */
@Composable
fun rememberMapAnimations(
    key: Any?,
    enabled: Boolean = true,
    keep: Boolean = true,
    skips: State<Int>? = null,
    steps: () -> List<MapAnimation>?,
): State<MapFrame?> {
    // Without keep the queue is cleared on every change, so it needs no bound.
    val playback =
        remember { MovePlayback(if (keep) MovePlayback.BACKLOG else Int.MAX_VALUE) }

    // Updated from the frame clock while a step plays.
    val frame = remember { mutableStateOf<MapFrame?>(null) }
    val reduced = rememberReducedMotion()
    // Always calls the latest steps lambda.
    val planner by rememberUpdatedState(steps)
    // A change to any of these cancels the running loop and starts a new one. Playback itself is
    // remembered, so with keep the queued steps carry over.
    LaunchedEffect(key, enabled, reduced) {
        val produced = if (enabled && !reduced) planner() else null
        if (!keep || produced == null) playback.clear()
        if (produced != null) playback.add(produced)
        if (!playback.busy) {
            frame.value = null
            return@LaunchedEffect
        }
        // The skip count seen so far; any change to it skips the current step.
        var skipAnswered: Int? = skips?.value
        while (true) {
            // Runs once per frame with the frame time in milliseconds, which is the "now" playback
            // needs.
            val next = withFrameMillis { now ->
                if (skips != null) {
                    val answered = skips.value
                    if (skipAnswered == null || answered != skipAnswered) {
                        skipAnswered = skips.value
                        playback.skip()
                    }
                }
                playback.frame(now)
            }
            frame.value = next
            // A drained queue ends the loop. Only a new key, enabled or reduced value starts
            // another.
            if (next == null) break
        }
    }
    return frame
}

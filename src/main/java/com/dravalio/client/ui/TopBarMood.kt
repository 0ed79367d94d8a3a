package com.dravalio.client.ui

import com.dravalio.client.board.FactionColors
import com.dravalio.client.game.GameView
import com.dravalio.rules.engine.Waiting
import com.dravalio.rules.model.PlayerId
import kotlin.math.pow

/**
 * How the top bar reads the game: you owe a decision (ACT), you are waiting
 * on others (WAIT), or neither applies (NONE).
 */
enum class TopBarMood { ACT, WAIT, NONE }

/**
 * NONE without a game, for anyone not playing, or once the game has a winner;
 * otherwise see [moodFor].
 */
fun topBarMood(view: GameView, me: PlayerId?, isPlayer: Boolean): TopBarMood {
    val state = view.state ?: return TopBarMood.NONE
    // Spectators and finished games show NONE even while view.waiting is still set.
    if (!isPlayer || me == null || state.winner != null) return TopBarMood.NONE
    return moodFor(view.waiting, me, view.autoTrade)
}

/**
 * ACT when [me] is among the players the engine waits on, WAIT otherwise.
 */
fun moodFor(waiting: Waiting?, me: PlayerId, autoTrade: Boolean): TopBarMood =
    when {
        // With no pending decision, a player in a running game sees WAIT, not NONE.
        waiting == null -> TopBarMood.WAIT
        me !in waiting.players -> TopBarMood.WAIT
        // Auto-trade answers these decisions itself.
        autoTrade && waiting.decision in AUTO_TRADED -> TopBarMood.WAIT
        else -> TopBarMood.ACT
    }

/**
 * Acting: the faction's colour made [readable], then darkened toward black by
 * up to [PULSE_DEPTH] as [pulse] goes from 0 to 1.
 */
fun actColour(nation: Long, pulse: Float): Long =
    blend(readable(nation), BLACK, PULSE_DEPTH * pulse.coerceIn(0f, 1f))

/** Waiting: a quiet read of the same identity, against the surface it sits on. */
fun waitColour(nation: Long, surface: Long): Long =
    blend(surface, nation, WAIT_TINT)

/**
 * The colour darkened toward black, one percent at a time for at most 50
 * steps, until its text colour reads across it at 4.5:1.
 */
fun readable(colour: Long): Long {
    var pick = colour
    var steps = 0
    // Each step blends the original colour, not the last pick, so step 50 is a 50% mix toward
    // black. If contrast is still below 4.5 then, that mix is returned anyway.
    while (contrast(FactionColors.textOn(pick), pick) < 4.5 && steps < 50) {
        steps++
        pick = blend(colour, BLACK, steps * 0.01f)
    }
    return pick
}

/** The same step between two colours, one channel at a time. */
private fun blendChannel(from: Long, to: Long, amount: Float, shift: Int): Long {
    val a = (from shr shift) and 0xFF
    val b = (to shr shift) and 0xFF
    // Adding 0.5 before truncating rounds to nearest: 0 toward 255 by 0.5 gives 127.5 + 0.5,
    // stored as 128.
    return (a + (b - a) * amount + 0.5f).toLong().coerceIn(0L, 0xFF) shl shift
}

/** Opaque mix of [from] toward [to] by [amount]. */
fun blend(from: Long, to: Long, amount: Float): Long =
    0xFF000000L or
        /**
         * Alpha is always set to FF, so any alpha in from or to is dropped.
         */
        blendChannel(from, to, amount, 16) or
        blendChannel(from, to, amount, 8) or
        blendChannel(from, to, amount, 0)

/** WCAG brightness of one channel, 0 (darkest) to 1 (brightest). */
private fun luminanceChannel(c: Long, shift: Int): Double {
    val channel = ((c shr shift) and 0xFF) / 255.0
    return if (channel <= 0.04045) channel / 12.92 else ((channel + 0.055) / 1.055).pow(2.4)
}

/** WCAG brightness: 0 (darkest) to 1 (brightest). */
private fun luminance(c: Long): Double =
    0.2126 * luminanceChannel(c, 16) + 0.7152 * luminanceChannel(c, 8) + 0.0722 * luminanceChannel(c, 0)

/** WCAG contrast: 21 (black on white) down to 1 (identical). */
private fun contrast(a: Long, b: Long): Double =
    listOf(luminance(a), luminance(b)).sortedDescending().let { (hi, lo) -> (hi + 0.05) / (lo + 0.05) }

private const val BLACK: Long = 0xFF000000
private const val PULSE_DEPTH = 0.25f
private const val WAIT_TINT = 0.20f

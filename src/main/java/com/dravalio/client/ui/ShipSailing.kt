package com.dravalio.client.ui

import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.sin

/**
 * The ferry's motion and colours. Everything about where the ship is and how it
 * rolls is worked out from one number, the position on the crossing passed to
 * [pose].
 */
internal object ShipSailing {
    /** A full crossing, in milliseconds. */
    const val CROSSING_MILLIS = 6000

    /** The largest roll, in degrees. */
    const val ROCK_DEGREES = 7f

    /** Swells in view at once. */
    const val WAVES_ACROSS = 4f

    /** How many whole waves the sea shifts by over one crossing. */
    private const val WAVE_DRIFT = 3

    /** Roll cycles over one crossing. */
    private const val ROCKS = 4

    /**
     * Where on the crossing the ferry is, and how it sits.
     *
     * @property across how far across the panel it sits, from -0.15 at the start of a
     *   crossing to 1.15 at its end.
     * @property degrees the roll, up to [ROCK_DEGREES] either way.
     * @property lift how high it rides, from -1 to 1, a quarter of a roll cycle ahead
     *   of the roll.
     * @property waveShift how far the waves have shifted, as a fraction of one wave.
     */
    data class Pose(
        val across: Float,
        val degrees: Float,
        val lift: Float,
        val waveShift: Float,
    )

    /** The colours of the ship, the waves and the sea. */
    data class Colours(
        val ship: Color,
        val wave: Color,
        val sea: Color,
    )

    /** The colours for a dark or a light theme. */
    fun colours(dark: Boolean): Colours =
        if (dark) Colours(Color(0xFF9CC3E4), Color(0xFF5B8DB8), Color(0x335B8DB8))
        else Colours(Color(0xFF2F5677), Color(0xFF7FB2D9), Color(0x40A7CDE8))

    /** Turns a position on the crossing ([t], in crossings) into where and how the ship sits. */
    fun pose(t: Float): Pose {
        /**
         * Keeps only the fraction, in [0, 1), so every crossing repeats; a negative t wraps too,
         * so -0.25 gives 0.75.
         */
        val phase = t - floor(t)
        /**
         * Four roll cycles per crossing, so the full roll of ROCK_DEGREES is first reached at
         * phase 0.0625.
         */
        val wave = 2 * PI * ROCKS * phase
        /**
         * WAVE_DRIFT is a whole number, so the shift is 0 at both ends of a crossing and the waves
         * do not jump when the phase wraps.
         */
        val drift = WAVE_DRIFT * phase
        return Pose(
            across = -0.15f + 1.3f * phase,
            degrees = ROCK_DEGREES * sin(wave).toFloat(),
            lift = sin(wave + PI / 2).toFloat(),
            waveShift = drift - floor(drift),
        )
    }
}

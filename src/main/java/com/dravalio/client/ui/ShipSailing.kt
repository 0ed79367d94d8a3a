package com.dravalio.client.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravalio.client.board.PieceIcon
import com.dravalio.client.board.drawPieceIcon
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
        val rollAngle = 2 * PI * ROCKS * phase
        /**
         * WAVE_DRIFT is a whole number, so the shift is 0 at both ends of a crossing and the waves
         * do not jump when the phase wraps.
         */
        val drift = WAVE_DRIFT * phase
        return Pose(
            across = -0.15f + 1.3f * phase,
            degrees = ROCK_DEGREES * sin(rollAngle).toFloat(),
            lift = sin(rollAngle + PI / 2).toFloat(),
            waveShift = drift - floor(drift),
        )
    }
}

/**
 * A ship sailing across a rolling sea, with optional [text] beneath it.
 * The [voyage] advances every frame; once [ready] returns true the voyage is
 * told it may finish, and [onDone] runs when it has.
 */
@Composable
internal fun ShipSailing(
    text: String?,
    modifier: Modifier = Modifier,
    voyage: ShipVoyage = remember { ShipVoyage() },
    ready: () -> Boolean = { false },
    onDone: () -> Unit = {},
) {
    val c = ShipSailing.colours(LocalDarkTheme.current)
    // Starts at -1 until the first frame arrives. It is read only inside the draw lambda, so each
    // frame redraws the canvas without recomposing.
    val now = remember { mutableLongStateOf(-1L) }
    // The effect is keyed only on voyage, so these keep the newest lambdas without restarting the
    // voyage.
    val currentReady by rememberUpdatedState(ready)
    val currentDone by rememberUpdatedState(onDone)
    LaunchedEffect(voyage) {
        do {
            val finished = withFrameMillis { time ->
                voyage.show(time)
                // This is polled on every frame, so voyage.ready can be called many times, not
                // just once.
                if (currentReady()) voyage.ready(time)
                now.longValue = time
                voyage.finished(time)
            }
        } while (!finished)
        // This is reached only when the loop ends on its own. If voyage changes or the composable
        // leaves, the coroutine is cancelled and onDone never runs.
        currentDone()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            Modifier
                .size(160.dp, 64.dp)
                // A drawing layer, clipped to the canvas.
                .graphicsLayer {}
                .clipToBounds()
                .drawWithCache {
                    val wavelength = size.width / ShipSailing.WAVES_ACROSS
                    val waveHeight = 2.5.dp.toPx()
                    val sealine = size.height * 0.72f
                    // Built once per canvas size. Both waves are one wavelength wider than the
                    // canvas, so shifting them left keeps the edge covered. A 160 px width gives a
                    // 40 px wavelength and 200 px paths.
                    val crests = wavePath(size.width + wavelength, wavelength, waveHeight, sealine - 5.dp.toPx())
                    val sea = wavePath(
                        size.width + wavelength,
                        wavelength,
                        waveHeight,
                        sealine,
                        closed = true,
                        bottom = size.height,
                    )
                    val shipSize = 36.dp.toPx()
                    val bobAmplitude = 2.dp.toPx()
                    onDrawBehind {
                        val pose = voyage.pose(now.longValue)
                        // Crests behind the ship, shifted half a wavelength
                        // against the sea in front.
                        val waveOffset = -((pose.waveShift + 0.5f) % 1f) * wavelength
                        translate(left = waveOffset) {
                            drawPath(
                                crests,
                                c.wave.copy(alpha = 0.55f),
                                style = Stroke(width = 1.5.dp.toPx(), cap = StrokeCap.Round),
                            )
                        }
                        // The ship rides on the sea line, bobbing by the pose's
                        // lift and tilting about its point on the sea line.
                        val across = pose.across * size.width
                        // The ship's centre sits a quarter of its size above the sea line, moved
                        // by lift times bobAmplitude.
                        val shipCentreY = sealine - shipSize * 0.25f + pose.lift * bobAmplitude
                        val ship = Offset(across, shipCentreY)
                        val pivot = Offset(across, sealine)
                        withTransform({ rotate(pose.degrees, pivot = pivot) }) {
                            drawPieceIcon(PieceIcon.SHIP, ship, shipSize, c.ship, 0f)
                        }
                        val wake = -pose.waveShift * wavelength
                        translate(left = wake) {
                            // The sea is drawn after the ship so it hides the lower hull.
                            drawPath(sea, c.sea)
                            drawPath(
                                sea,
                                c.wave,
                                style = Stroke(width = 1.5.dp.toPx(), cap = StrokeCap.Round),
                            )
                        }
                    }
                },
        )
        if (text != null) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A full-screen sailing ship shown while [loading]. Once loading stops the
 * voyage still runs to its end before the ship is removed.
 */
@Composable
fun LoadingShip(
    loading: Boolean,
    text: String?,
    modifier: Modifier = Modifier,
) {
    // Kept across changes of [loading] so a voyage under way can finish.
    val shipVoyage = remember { mutableStateOf(if (loading) ShipVoyage() else null) }
    // A new voyage starts when loading resumes after the last one has ended. One still under way
    // is reused.
    if (loading && shipVoyage.value == null) shipVoyage.value = ShipVoyage()
    // Once the voyage is done and loading is false, nothing is shown.
    val voyage = shipVoyage.value ?: return
    val currentLoading by rememberUpdatedState(loading)
    // Covers the content beneath and swallows every touch.
    Box(
        modifier
            .background(MaterialTheme.colorScheme.surface)
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        // This never returns on its own, so every touch is consumed until the box
                        // leaves the composition.
                        awaitPointerEvent().changes.forEach { it.consume() }
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on the voyage so a new one starts afresh.
        key(voyage) {
            ShipSailing(
                text = text,
                voyage = voyage,
                ready = { !currentLoading },
                onDone = { shipVoyage.value = null },
            )
        }
    }
}

/** Sine path across [width] with wavelength [length] around [y]; when
 *  [closed], it is filled down to [bottom]. */
private fun wavePath(
    width: Float,
    length: Float,
    amplitude: Float,
    y: Float,
    closed: Boolean = false,
    bottom: Float = y,
): Path {
    val path = Path()
    // About one segment per 3 px, never fewer than 8. A 200 px width gives 66 steps.
    val steps = (width / 3f).toInt().coerceAtLeast(8)
    path.moveTo(0f, y)
    for (i in 1..steps) {
        val x = width * i / steps
        // The sine repeats every length, so a shift of a whole wavelength looks the same.
        path.lineTo(x, y + amplitude * sin(x * (2 * PI) / length).toFloat())
    }
    if (closed) {
        path.lineTo(width, bottom)
        path.lineTo(0f, bottom)
        path.close()
    }
    return path
}

package com.dravalio.client.board

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextMeasurer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * How a piece dies.
 *
 * One death per kind, drawn at [t] running from 0 to 1. Each is a sequence of
 * phases at their own speeds, in order.
 */
fun DrawScope.drawLoss(
    piece: PieceMark,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    val centre = piece.drawnCentre()
    val s = piece.drawnSize()
    when (piece.kind) {
        PieceKind.OCCUPIER -> Unit
        PieceKind.ARMY -> arrowHit(piece, centre, s, t, text, nations)
        PieceKind.SHIP -> sinking(piece, centre, s, t, text, nations)
        // A market leans as it comes down.
        PieceKind.CITY, PieceKind.MARKET -> collapsing(
            piece, centre, s, t, text, nations,
            leanDegrees = if (piece.kind == PieceKind.MARKET) -14f else 0f,
        )
        // A capital on a city comes down with it; one elsewhere topples.
        PieceKind.CAPITAL ->
            if (piece.onCity) collapsing(piece, centre, s, t, text, nations, leanDegrees = 0f)
            else toppling(piece, centre, s, t, text, nations)
        PieceKind.TEMPLE -> burning(piece, centre, s, t, text, nations)
        PieceKind.CARAVAN -> fallingOver(piece, centre, s, t, text, nations)
        PieceKind.FORTRESS -> crumbling(piece, centre, s, t, text, nations)
        PieceKind.MARKER -> toppling(piece, centre, s, t, text, nations)
    }
}

/**
 * Maps t to 0..1 across [from, to], holding 0 before and 1 after, so each phase can run on its own
 * stretch of t. For example, phase(0.5, 0.2, 0.8) = 0.5. Callers keep from below to.
 */
private fun phase(t: Float, from: Float, to: Float): Float =
    ((t - from) / (to - from)).coerceIn(0f, 1f)

/** Alpha for a dying piece: solid, then gone. */
private fun fade(t: Float, from: Float): Float = 1f - phase(t, from, 1f)

/**
 * An arrow flies in and strikes; the figure reels and falls, the arrow going
 * down with it.
 */
private fun DrawScope.arrowHit(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    val impact = centre + Offset(-s * 0.18f, -s * 0.22f)
    // The length is 1 (0.8² + 0.6²), so multiples of s are true distances; drawArrow also takes
    // its normal and head width from it.
    val dir = Offset(0.8f, 0.6f) // unit: down and to the right
    val flight = .3f
    val atImpact = phase(t, 0f, flight)
    // This half sine runs from t 0.3 to 0.45. It peaks at 16 degrees and is back at 0 when the
    // fall starts, so the angle does not jump.
    val recoil = sin(phase(t, flight, .45f) * PI.toFloat()) * 16f
    val fall = phase(t, .45f, 1f)
    val gravity = fall * fall
    val alpha = fade(t, .55f)

    val feet = centre + Offset(0f, s / 2f)
    // The fall pivots about the feet.
    withTransform(
        {
            translate(top = s * 0.6f * gravity)
            rotate(degrees = recoil + gravity * 80f, pivot = feet)
        },
    ) {
        drawPiece(piece, text, nations, alpha)
        // After impact, the arrow is drawn inside the transform so it reels and falls with the
        // figure.
        if (atImpact >= 1f) drawArrow(impact, dir, s, alpha)
    }

    if (atImpact < 1f) {
        // In flight, the arrow is drawn untransformed at full alpha. It starts 2.6 s back along
        // dir and reaches impact at t 0.3; at t 0.15 the tip is 1.3 s short.
        drawArrow(impact - dir * (s * 2.6f * (1f - atImpact)), dir, s, 1f)
    }

    // A brief gleam, to make the hit land.
    val spark = phase(t, flight, .42f)
    if (spark > 0f && spark < 1f) for (i in 0 until 6) {
        val angle = i * (2 * PI).toFloat() / 6f + 0.3f
        val ray = Offset(cos(angle), sin(angle))
        drawLine(
            SPARK,
            impact + ray * (s * 0.08f),
            impact + ray * (s * (0.12f + 0.25f * spark)),
            strokeWidth = 1.2f, cap = StrokeCap.Round, alpha = 1f - spark,
        )
    }
}

private val ARROW_SHAFT = Color(0xFF5D4037)
private val ARROW_HEAD = Color(0xFF37474F)
private val ARROW_FLETCH = Color(0xFFC62828)
private val SPARK = Color(0xFFFFE082)

private fun DrawScope.drawArrow(tip: Offset, dir: Offset, s: Float, alpha: Float) {
    val tail = tip - dir * (s * 0.95f)
    val n = Offset(-dir.y, dir.x)
    val shoulder = tip - dir * (s * 0.22f)
    val head = Path().apply {
        moveTo(tip.x, tip.y)
        lineTo((shoulder + n * (s * 0.1f)).x, (shoulder + n * (s * 0.1f)).y)
        lineTo((shoulder - n * (s * 0.1f)).x, (shoulder - n * (s * 0.1f)).y)
        close()
    }
    // The wider white strokes go first, so they show as an outline behind the shaft and head.
    drawLine(Color.White, tail, shoulder, strokeWidth = 3.2f, cap = StrokeCap.Round, alpha = alpha)
    drawPath(head, Color.White, alpha, Stroke(width = 2f))
    drawLine(ARROW_SHAFT, tail, shoulder, strokeWidth = 1.4f, cap = StrokeCap.Round, alpha = alpha)
    drawPath(head, ARROW_HEAD, alpha)
    for (side in listOf(1f, -1f)) {
        val from = tail + dir * (s * 0.18f)
        drawLine(
            ARROW_FLETCH,
            from,
            tail - dir * (s * 0.02f) + n * (side * 0.1f * s),
            strokeWidth = 1.4f, cap = StrokeCap.Round, alpha = alpha,
        )
    }
}

/**
 * A ship rolls, then goes down below a waterline that stays put, leaving foam and
 * bubbles behind.
 */
private fun DrawScope.sinking(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    val waterline = centre.y + s * 0.3f
    val dive = smooth(phase(t, 0.1f, 0.95f))
    val roll = sin(phase(t, 0f, 0.1f) * PI.toFloat()) * -6f // a brief roll before it goes down

    // The clip sits outside the transform, so the waterline stays fixed while the hull moves down
    // through it. Its other sides reach 3 s out, so it cuts only at the waterline.
    clipRect(left = centre.x - s * 3, top = centre.y - s * 3, right = centre.x + s * 3, bottom = waterline) {
        withTransform(
            {
                translate(top = s * dive)
                // The roll is back to 0 by t 0.1, when the dive begins. The tilt reaches its full
                // 24 degrees once dive reaches 0.625.
                rotate(degrees = roll + min(1f, dive * 1.6f) * 24f, pivot = Offset(centre.x, waterline))
            },
        ) {
            drawPiece(piece, text, nations, fade(t, .75f))
        }
    }

    // The splash where it goes in, and rings where the air leaves the hull.
    val foam = phase(t, .3f, 1f)
    if (foam > 0f && foam < 1f) {
        val w = s * (0.6f + 0.9f * foam)
        drawOval(
            Color.White,
            topLeft = Offset(centre.x - w / 2, waterline - w * 0.12f),
            size = Size(w, w * 0.24f),
            alpha = 0.9f * (1f - foam),
            style = Stroke(width = 1.2f),
        )
    }
    for (i in 0 until 3) {
        // The three bubbles are staggered by 0.15, each lasting 0.4: the first runs 0.25 to 0.65
        // and the last 0.55 to 0.95.
        val p = phase(t, .25f + i * .15f, .65f + i * .15f)
        if (p > 0f && p < 1f) {
            drawCircle(
                Color.White,
                radius = s * (0.06f + 0.04f * p),
                center = Offset(centre.x + (i - 1) * 0.25f * s, waterline - p * 0.6f * s),
                alpha = 1f - p,
                style = Stroke(width = 1f),
            )
        }
    }
}

/** A building shudders, then squashes down into its dust. */
private fun DrawScope.collapsing(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
    leanDegrees: Float,
) {
    // First a shudder, dying down as it goes.
    val creak = phase(t, 0f, .25f)
    // Three full shakes, with the swing shrinking to half by the end. sin(6π) is 0, so the shudder
    // stops without a jump.
    val jolt = sin(creak * PI.toFloat() * 6) * 0.06f * s * (1f - creak * 0.5f)

    val fall = phase(t, .2f, .8f)
    val f = fall * fall
    val pivot = centre + Offset(0f, s / 2f)
    withTransform(
        {
            translate(left = jolt)
            rotate(degrees = leanDegrees * f, pivot = pivot)
            // Scaling about the base keeps it on the ground. At the end the piece is 15% of its
            // height and 115% of its width.
            scale(scaleX = 1f + 0.15f * f, scaleY = 1f - 0.85f * f, pivot = pivot)
        },
    ) {
        drawPiece(piece, text, nations, fade(t, .65f))
    }

    dust(pivot, s, phase(t, .25f, 1f))
}

/**
 * Nothing is drawn outside the open range, so the puffs do not linger at the ends.
 */
private fun DrawScope.dust(pivot: Offset, s: Float, p: Float) {
    if (p <= 0f || p >= 1f) return
    for (i in 0 until 5) {
        drawCircle(
            DUST,
            radius = s * (0.08f + 0.14f * p),
            center = pivot + Offset((i - 2) / 2f * s * 0.5f * (0.6f + p), -p * 0.15f * s * (i % 2 + 1)),
            alpha = 0.75f * (1f - p),
        )
    }
}

private val DUST = Color(0xFFBCAAA4)

/**
 * The temple is set alight in place: flames rise around it, smoke takes the air, and
 * what stands at the close is drawn flatter and darker.
 */
private fun DrawScope.burning(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    val faction = Color(nations.colour(piece.faction))
    val pivot = centre + Offset(0f, s / 2f)

    // The stones slump; they are not pushed over, and they do not fall.
    val settle = phase(t, .5f, 1f)
    withTransform({ scale(scaleX = 1f, scaleY = 1f - 0.3f * settle, pivot = pivot) }) {
        // The colour passed in shifts from the faction's to CHARRED between t 0.1 and 0.7.
        drawPiece(piece, text, nations, fade(t, .6f), lerp(faction, CHARRED, phase(t, .1f, .7f)))
    }

    // The flames rise, flicker, and die down.
    val alive = phase(t, 0f, .25f) * (1f - phase(t, .7f, 1f))
    if (alive > 0f) for (i in 0 until 3) {
        // The flames flicker six times over the death, out of step by 2.1 radians each. The middle
        // one stands 1.3 times taller.
        val h = s * 0.7f * (1f + 0.18f * sin(PI.toFloat() * t * 12f + i * 2.1f)) * alive * (if (i == 1) 1.3f else 1f)
        val w = s * 0.34f * alive
        val foot = Offset(centre.x + (i - 1) * 0.3f * s, centre.y + s * 0.15f)
        drawPath(flame(foot, w, h), FLAME, alpha = 0.9f)
        drawPath(flame(foot, w * 0.5f, h * 0.55f), FLAME_HEART)
    }

    // Smoke rises once the fire has taken hold.
    for (i in 0 until 2) {
        val p = phase(t, .45f + i * .1f, 1f)
        if (p > 0f && p < 1f) drawCircle(
            SMOKE,
            radius = s * (0.12f + 0.2f * p),
            center = centre - Offset((0.15f - i * 0.3f) * s + 0.1f * s * p, (0.4f + 0.9f * p) * s),
            alpha = 0.5f * (1f - p),
        )
    }
}

private val FLAME = Color(0xFFFF6F00)
private val FLAME_HEART = Color(0xFFFFD54F)
private val CHARRED = Color(0xFF3E2723)
private val SMOKE = Color(0xFF757575)

private fun flame(foot: Offset, width: Float, height: Float): Path = Path().apply {
    moveTo(foot.x - width / 2, foot.y)
    cubicTo(foot.x - width / 2, foot.y - height * 0.5f, foot.x - width * 0.1f, foot.y - height * 0.7f, foot.x, foot.y - height)
    cubicTo(foot.x + width * 0.1f, foot.y - height * 0.7f, foot.x + width / 2, foot.y - height * 0.5f, foot.x + width / 2, foot.y)
    close()
}

/**
 * The cart tips over onto its side, and dust rises where it lands.
 */
private fun DrawScope.fallingOver(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    val tip = phase(t, 0f, .55f)
    val f = tip * tip // slow to start, fast at the end
    // After landing, the cart bounces back 10 degrees and returns to 90.
    val spring = sin(phase(t, .55f, .75f) * PI.toFloat()) * -10f // it lands and gives a little

    val pivot = centre + Offset(0.45f * s, 0.45f * s) // the lower right corner of the piece
    withTransform({ rotate(degrees = 90f * f + spring, pivot = pivot) }) {
        drawPiece(piece, text, nations, fade(t, .65f))
    }

    val dust = phase(t, .55f, 1f)
    if (dust > 0f && dust < 1f) for (side in listOf(-1f, 1f)) drawCircle(
        DUST,
        radius = s * (0.08f + 0.16f * dust),
        center = pivot + Offset(side * s * (0.15f + 0.3f * dust), -0.05f * s),
        alpha = 0.7f * (1f - dust),
    )
}

/**
 * The fortress comes down, and pieces of its stone fly off, spinning, and fall.
 */
private fun DrawScope.crumbling(
    piece: PieceMark,
    centre: Offset,
    s: Float,
    t: Float,
    text: TextMeasurer,
    nations: NationLooks,
) {
    // The fortress itself goes down as a plain collapse; the shards are drawn over it.
    collapsing(piece, centre, s, t, text, nations, leanDegrees = 0f)
    val shatter = phase(t, .25f, 1f)
    if (shatter <= 0f || shatter >= 1f) return
    val faction = Color(nations.colour(piece.faction))
    val base = centre + Offset(0f, s * 0.2f)
    for (i in 0 until 6) {
        val reach = s * (0.9f + 0.2f * (i % 3))
        // Shards fan about straight up, from 1.125 radians left to 1.125 radians right.
        val angle = (i - 2.5f) * 0.45f + -(PI / 2).toFloat()
        val offset = Offset(
            cos(angle) * reach * shatter,
            sin(angle) * reach * shatter + s * 1.4f * shatter * shatter,
        )
        val side = s * 0.13f
        withTransform({ rotate(degrees = 360f * shatter * (if (i % 2 == 0) 1f else -1f), pivot = base + offset) }) {
            // A white square, 0.6 larger on each side, is drawn first as an outline.
            drawRect(Color.White, topLeft = base + offset - Offset(side / 2 + 0.6f, side / 2 + 0.6f), size = Size(side + 1.2f, side + 1.2f), alpha = 1f - shatter)
            drawRect(faction, topLeft = base + offset - Offset(side / 2, side / 2), size = Size(side, side), alpha = 1f - shatter)
        }
    }
}

/**
 * The piece spins away and shrinks, leaving a widening ring in its faction's colour.
 */
private fun DrawScope.toppling(piece: PieceMark, centre: Offset, s: Float, t: Float, text: TextMeasurer, nations: NationLooks) {
    val f = phase(t, 0f, .9f)
    val eased = smooth(f)
    withTransform(
        {
            translate(top = s * 0.25f * f)
            rotate(degrees = -200f * f, pivot = centre)
            scale(scale = 1f - 0.85f * eased, pivot = centre)
        },
    ) {
        drawPiece(piece, text, nations, fade(t, .5f))
    }
    val ring = phase(t, 0f, .7f)
    // The ring is done at t 0.7, before the piece finishes shrinking.
    if (ring < 1f) drawCircle(
        Color(nations.colour(piece.faction)),
        radius = s * (0.5f + 0.7f * ring),
        center = centre,
        alpha = 1f - ring,
        style = Stroke(width = 1.5f),
    )
}

/**
 * Smoothstep: 0 maps to 0, 1 to 1 and 0.5 to 0.5, with zero slope at both ends. Inputs come from
 * phase, so they stay in 0..1.
 */
private fun smooth(x: Float): Float = x * x * (3f - 2f * x)

package com.dravalio.client.board

import com.dravalio.rules.model.Location
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * A place name set on the map, centred on [center] and turned by [angle]
 * (degrees). [outline] samples points across the label's [width] by
 * [height] box; [distanceTo] measures from a map coordinate to that box in
 * the label's own axes, zero for any point inside it.
 */
data class MapLabel(
    val text: String,
    val location: Location,
    val center: Point,
    val angle: Float,
    val size: Float,
    val width: Float,
    val height: Float,
    val beside: Boolean = false,
) {
    /**
     * Degrees to radians for cos and sin.
     */
    private val radians = angle * PI.toFloat() / 180f
    /**
     * Turns label-local (u, v) by the angle, then shifts by center.
     */
    private fun at(u: Float, v: Float) = Point(
        center.x + u * cos(radians) - v * sin(radians),
        center.y + u * sin(radians) + v * cos(radians),
    )

    fun outline(): List<Point> {
        val x = width / 2f
        val y = height / 2f
        // Five points along the top and bottom edges plus the two side midpoints give 12 samples.
        return listOf(-1f, -0.5f, 0f, 0.5f, 1f).flatMap {
            listOf(at(it * x, -y), at(it * x, y))
        } + listOf(at(-x, 0f), at(x, 0f))
    }

    fun distanceTo(p: Point): Float {
        val dx = p.x - center.x
        val dy = p.y - center.y
        // Rotates the offset into label axes; abs folds every quadrant onto one. With width 10 and
        // ax 8, the result is 3.
        val ax = kotlin.math.abs(dx * cos(radians) + dy * sin(radians))
        val ay = kotlin.math.abs(-dx * sin(radians) + dy * cos(radians))
        return hypot(
            (ax - width / 2f).coerceAtLeast(0f).toDouble(),
            (ay - height / 2f).coerceAtLeast(0f).toDouble(),
        ).toFloat()
    }
}

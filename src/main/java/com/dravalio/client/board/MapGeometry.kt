package com.dravalio.client.board

import kotlin.math.hypot

/**
 * Rings of [x, y] pairs into [Point]s.
 */
internal fun List<List<List<Int>>>.toRings(): List<List<Point>> =
    map { ring -> ring.map { xy -> Point(xy[0].toFloat(), xy[1].toFloat()) } }

internal fun List<Int>.toPoint(): Point = Point(this[0].toFloat(), this[1].toFloat())

/**
 * How far a map coordinate lies from this place's border: the distance to
 * the nearest segment of any of its rings.
 */
fun MapPlace.borderDistance(p: Point): Float =
    rings.minOf { ring ->
        ring.indices.minOf { i ->
            segmentDistance(p, ring[i], ring[(i + 1) % ring.size])
        }
    }

/**
 * Projects p onto the segment with t clamped to 0..1, so points past either end measure to that
 * endpoint.
 */
private fun segmentDistance(p: Point, a: Point, b: Point): Float {
    val dx = b.x - a.x
    val dy = b.y - a.y
    val lengthSquared = dx * dx + dy * dy
    // A zero-length segment would divide by zero, so it is measured as the single point a.
    val t = if (lengthSquared == 0f) {
        0f
    } else {
        (((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared).coerceIn(0f, 1f)
    }
    return hypot((p.x - (a.x + t * dx)).toDouble(), (p.y - (a.y + t * dy)).toDouble()).toFloat()
}

/**
 * Whether [p] sits inside this ring: a ray cast, where each edge the ray
 * crosses flips the result, so an odd tally puts the point within.
 */
internal fun List<Point>.encloses(p: Point): Boolean {
    var inside = false
    // j starts at the last vertex so the closing edge from last back to first is also tested.
    var j = lastIndex
    for (i in indices) {
        val vi = this[i]
        val vj = this[j]
        // Only edges that straddle p.y count, which skips horizontal edges and keeps the division
        // below off zero.
        if ((vi.y > p.y) != (vj.y > p.y) &&
            p.x < (vj.x - vi.x) * (p.y - vi.y) / (vj.y - vi.y) + vi.x
        ) {
            inside = !inside
        }
        j = i
    }
    return inside
}

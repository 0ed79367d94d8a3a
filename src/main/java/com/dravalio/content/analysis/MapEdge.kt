package com.dravalio.content.analysis

import com.dravalio.content.CitySymbol
import com.dravalio.content.MapFile
import com.dravalio.content.ResourceSymbol
import kotlin.math.ceil
import kotlin.math.hypot

/**
 * The geometry of the map's edge: a rectangle whose four corners are cut by
 * circular arcs.
 *
 * [nearTheEdge] checks that every symbol's footprint (its picture plus its
 * chip) stays at least [DEEPEST] inside that edge.
 */
class MapEdge(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val corners = listOf(
        // x, y, radius, arc start angle in degrees
        Corner(right - CORNER_TOP_RIGHT, top + CORNER_TOP_RIGHT, CORNER_TOP_RIGHT, -90f),
        Corner(right - CORNER_BOTTOM, bottom - CORNER_BOTTOM, CORNER_BOTTOM, 0f),
        Corner(left + CORNER_BOTTOM, bottom - CORNER_BOTTOM, CORNER_BOTTOM, 90f),
        Corner(left + CORNER_TOP_LEFT, top + CORNER_TOP_LEFT, CORNER_TOP_LEFT, 180f),
    )

    /**
     * How far `(x, y)` lies inside the edge; negative means outside. The
     * straight edges always count; inside a corner's quadrant beyond its arc
     * centre, the distance to that arc counts as well.
     */
    fun depth(x: Float, y: Float): Float {
        // Distance to the nearest straight side, negative once past it.
        var d = minOf(x - left, right - x, y - top, bottom - y)
        for (c in corners) {
            // The start angle only picks the quadrant. -90 and 0 are right of the centre, 0 and 90
            // are below it. So each arc counts only on the side facing its own corner of the
            // rectangle.
            val rightOfArc = if (c.start == -90f || c.start == 0f) x > c.x else x < c.x
            val belowArc = if (c.start == 0f || c.start == 90f) y > c.y else y < c.y
            if (rightOfArc && belowArc) {
                // Radius minus distance from the centre. A point 200 from the top-right centre has
                // depth 210 - 200 = 10; a point at 215 has -5.
                d = minOf(d, c.radius - hypot(x - c.x, y - c.y))
            }
        }
        return d
    }

    /** An axis-aligned rectangle in image coordinates. */
    data class Box(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        /** Points around the box's border, at most [step] apart. */
        fun outline(step: Float = 3f): List<Pair<Float, Float>> = buildList {
            // At least one segment even for a zero-width box. A width of 10 with step 3 gives 4
            // columns, so 5 points 2.5 apart.
            val cols = maxOf(1, ceil((right - left) / step).toInt())
            val rows = maxOf(1, ceil((bottom - top) / step).toInt())
            for (i in 0..cols) {
                val x = left + (right - left) * i / cols
                add(x to top)
                add(x to bottom)
            }
            // Starts at 1 and stops before rows because the top and bottom loops already added the
            // corners.
            for (j in 1 until rows) {
                val y = top + (bottom - top) * j / rows
                add(left to y)
                add(right to y)
            }
        }

        /** The part of the box inside the given rectangle, or null if there is none. */
        fun within(left: Float, top: Float, right: Float, bottom: Float): Box? {
            val l = maxOf(this.left, left)
            val t = maxOf(this.top, top)
            val r = minOf(this.right, right)
            val b = minOf(this.bottom, bottom)
            // Uses <= so a box merely touching the rectangle still yields a zero-width box.
            return if (l <= r && t <= b) Box(l, t, r, b) else null
        }
    }

    data class Corner(val x: Float, val y: Float, val radius: Float, val start: Float)

    companion object {
        /** How far inside the edge a symbol's footprint must stay. */
        const val DEEPEST = 28f

        /** The size of a resource symbol's picture. */
        const val GOOD_SIZE = 19.5f

        // Radii of the corner arcs.
        const val CORNER_TOP_RIGHT = 210f
        const val CORNER_BOTTOM = 120f
        const val CORNER_TOP_LEFT = 190f

        /** The default amount by which [of] pulls the edge in from the given bounds. */
        const val INSET = 2f

        // The symbol footprints: each picture plus its chip.
        const val CITY_PICTURE_SIZE = 45f
        const val CITY_DRAWING_SIZE = 30f
        const val CITY_CHIP_SIZE = 24f
        const val CITY_CHIP_X = 17f
        const val CITY_CHIP_Y = -13f
        const val CARAVAN_SIZE = 18f
        const val CARAVAN_X = 14.75f
        const val CARAVAN_Y = -12.75f

        fun of(left: Float, top: Float, right: Float, bottom: Float, inset: Float = INSET): MapEdge =
            MapEdge(left + inset, top + inset, right - inset, bottom - inset)

        /** The symbol's picture plus its chip, in image coordinates. */
        fun footprint(city: Boolean, x: Float, y: Float): List<Box> =
            if (city) {
                listOf(square(x, y, CITY_DRAWING_SIZE), square(x + CITY_CHIP_X, y + CITY_CHIP_Y, CITY_CHIP_SIZE))
            } else {
                listOf(square(x, y, GOOD_SIZE), square(x + CARAVAN_X, y + CARAVAN_Y, CARAVAN_SIZE))
            }

        private fun square(x: Float, y: Float, size: Float) = Box(x - size / 2, y - size / 2, x + size / 2, y + size / 2)

        const val NEAR_THE_EDGE = "Symbols clear of the map's edge"

        /** The edge is taken from the bounds of this map's own regions and seas. */
        fun nearTheEdge(map: MapFile): Finding {
            val points = (map.regions.flatMap { it.shape } + map.seas.flatMap { it.shape }).flatten()
            // With no region or sea points there is no edge, so the check passes.
            if (points.isEmpty()) return Finding(NEAR_THE_EDGE, true)

            // Coordinates are truncated with toInt before taking the bounds; the edge is then
            // inset by INSET from them.
            val intBounds = listOf(
                points.minOf { it[0].toInt() }, points.minOf { it[1].toInt() },
                points.maxOf { it[0].toInt() }, points.maxOf { it[1].toInt() },
            )
            val edge = with(intBounds) { MapEdge.of(get(0).toFloat(), get(1).toFloat(), get(2).toFloat(), get(3).toFloat()) }
            val bounds = intBounds.map { it.toFloat() }

            val hits = buildList<String> {
                for (region in map.regions) {
                    val stuck = region.symbols.filter { s ->
                        footprint(s is CitySymbol, s.x.toFloat(), s.y.toFloat()).any { box ->
                            // A box lying wholly outside the bounds counts as too close.
                            val near = box.within(bounds[0], bounds[1], bounds[2], bounds[3]) ?: return@any true
                            // Only the border is sampled, which relies on a box being no deeper
                            // anywhere inside than on its border. A box is flagged if any sample
                            // lies shallower than DEEPEST.
                            near.outline().any { (px, py) -> edge.depth(px, py) < DEEPEST }
                        }
                    }
                    for (s in stuck) {
                        val what = when (s) {
                            is CitySymbol -> "The city ${s.name}"
                            is ResourceSymbol -> "A resource of ${s.good}"
                        }
                        add("$what in ${region.name} (${s.x}, ${s.y}): its picture or chip comes within ${DEEPEST.toInt()} of the map's edge, which gives way around it; move it further in to keep the edge's tears")
                    }
                }
            }
            return Finding(NEAR_THE_EDGE, hits.isEmpty(), hits)
        }
    }
}

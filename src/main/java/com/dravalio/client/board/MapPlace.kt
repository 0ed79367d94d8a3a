package com.dravalio.client.board

import com.dravalio.rules.model.Location

/**
 * A named place on the map, as rings of [Point]s.
 *
 * [contains] reads ring nesting: the point is inside when an odd number
 * of the rings enclose it.
 */
class MapPlace(
    val location: Location,
    val name: String,
    val rings: List<List<Point>>,
    val anchor: Point,
) {
    /**
     * A ring nested inside another cancels it, so holes are excluded.
     */
    fun contains(point: Point): Boolean = rings.count { it.encloses(point) } % 2 == 1
}

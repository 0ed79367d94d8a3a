package com.dravalio.client.board

import com.dravalio.content.analysis.MapEdge
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.RegionId
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Decoration laid over a map: place names, the rough frame edge, terrain marks,
 * waves and sea creatures. Each result is worked out once per map and kept.
 */
object MapArt {

    const val REGION_NAME_SIZE = 11f
    const val SEA_NAME_SIZE = 10.5f

    /** Width of one letter as a fraction of the font size. */
    private const val LETTER_WIDTH = 0.60f

    /** How much the frame's push-out may ease off from one edge point to the next. */
    private const val GIVE_WAY = 4f

    /** How far terrain marks keep from city and resource pictures. */
    private const val CLEAR_OF_PICTURES = 16f

    /** How far sea creatures keep from the outer bounds of the map. */
    private const val EDGE = 45f

    /** Grid spacing of terrain marks. */
    private const val TERRAIN_STEP = 17f

    /** Grid spacing of wave marks. */
    private const val WAVE_STEP = 30f

    /** Label tilts to try, least tilted first. */
    private val angles = listOf(0f, -10f, 10f, -20f, 20f, -32f, 32f, -45f, 45f, -60f, 60f, 90f)

    /**
     * These are plain maps keyed by MapGeometry, with no locking. Entries are never removed.
     */
    private val labels = mutableMapOf<MapGeometry, List<MapLabel>>()
    private val boundsOf = mutableMapOf<MapGeometry, FloatArray>()
    private val edges = mutableMapOf<MapGeometry, List<Point>>()

    /** Names of the sea creature pictures. */
    val decorPictures = listOf("decor/fish", "decor/sea-serpent", "decor/dolphin")

    private val terrainMarks = mutableMapOf<Pair<MapGeometry, RegionId>, List<Point>>()

    /** Every region and sea name of the map, placed once and kept. */
    fun labels(map: MapGeometry): List<MapLabel> = labels.getOrPut(map) {
        // Sea creature spots are worked out first so sea names can keep 18 from them. Those spots
        // keep away from sea anchors, not from labels, so there is no cycle.
        val decorSpots = decorSpots(map)
        // Names stay clear of the map frame.
        val inside = { p: Point -> insideEdge(map, p, 6f) }
        val regionLabels = map.regions.map { place ->
            val region = (place.location as Location.InRegion).region
            // City and resource pictures, each with its badge, and how far a name keeps from them.
            val cities = map.cities(region).flatMap {
                // The city picture keeps names 19 away, and its badge, offset (17, -13), keeps
                // them 12 away.
                listOf(it to 19f, Point(it.x + 17f, it.y - 13f) to 12f)
            }
            val resources = map.resources(region).flatMap { (_, p) ->
                listOf(p to 12f, Point(p.x + 15f, p.y - 13f) to 9f)
            }
            // The spot the region's marker takes among those pictures.
            val occupied = map.cities(region) +
                    map.resources(region).map { it.second }
            val avoid = cities +
                    resources +
                    listOf(Pieces.markerSpot(place, occupied, null) to 14f)

            fit(place, REGION_NAME_SIZE, map.interior(region).map { it.first }, avoid) {
                place.contains(it) && inside(it)
            } ?: besideIsland(map, place, avoid, inside)
        }

        regionLabels + map.seas.map { place ->
            val avoid = listOf(place.anchor to 20f) +
                    decorSpots.map { it to 18f }
            // Only on open water of this sea.
            fit(place, SEA_NAME_SIZE, seaPoints(map, place), avoid) {
                place.contains(it) && map.regions.none { box -> box.contains(it) } && inside(it)
            } ?: fallback(place, SEA_NAME_SIZE)
        }
    }

    /**
     * For a region whose name does not fit inside it: the name on the water
     * around it, marked as placed beside.
     */
    private fun besideIsland(
        map: MapGeometry,
        island: MapPlace,
        avoid: List<Pair<Point, Float>>,
        inside: (Point) -> Boolean,
    ): MapLabel {
        // Candidates cover the island's bounds widened by some water.
        val points = island.rings.flatten()
        // The grid has a pitch of 5. An island 100 by 60 gives 180 by 120 of candidates, which is
        // 36 * 24 = 864 points.
        val minX = points.minOf { it.x } - 40f
        val maxX = points.maxOf { it.x } + 40f
        val minY = points.minOf { it.y } - 30f
        val maxY = points.maxOf { it.y } + 30f
        val candidates = buildList {
            var my = minY
            while (my < maxY) {
                var mx = minX
                while (mx < maxX) {
                    add(Point(mx, my)); mx += 5f
                }
                my += 5f
            }
        }
        // The beside name starts at 0.85 of the region size. The fallback is 0.60 of the full
        // size.
        return fit(island, REGION_NAME_SIZE * 0.85f, candidates, avoid) {
            // Off every region's land.
            map.regions.none { box -> box.contains(it) } && inside(it)
        }?.copy(beside = true)
            ?: fallback(island, REGION_NAME_SIZE)
    }

    /** The name at its anchor, at the smallest size, when nothing else fits. */
    private fun fallback(place: MapPlace, fullSize: Float): MapLabel {
        // Unlike in fit, the width has no 4 pixels of air added.
        val size = fullSize * 0.60f
        return MapLabel(place.name, place.location, place.anchor, 0f, size,
            place.name.length * size * LETTER_WIDTH, size * 1.3f)
    }

    /** Whether [p] lies at least [margin] plus 28 deep inside the map frame. */
    fun insideEdge(map: MapGeometry, p: Point, margin: Float): Boolean =
        frame(map).depth(p.x, p.y) >= margin + 28f

    private fun bounds(map: MapGeometry): FloatArray = boundsOf.getOrPut(map) {
        val corners = map.regions.flatMap { it.rings.flatten() } +
                map.seas.flatMap { it.rings.flatten() }
        // minOf throws NoSuchElementException when the map has no ring points.
        floatArrayOf(corners.minOf { it.x }, corners.minOf { it.y },
            corners.maxOf { it.x }, corners.maxOf { it.y })
    }

    /**
     * Places [place]'s name at the largest of four sizes that fits.
     *
     * At each size the candidates are tried nearest to the anchor first, each at
     * every angle; cost grows with distance and tilt. The cheapest label whose
     * outline is [inside] everywhere and which keeps clear of every [avoid]
     * point wins. Null when no size fits.
     */
    private fun fit(
        place: MapPlace, fullSize: Float, candidates: List<Point>,
        avoid: List<Pair<Point, Float>>, inside: (Point) -> Boolean,
    ): MapLabel? {
        for (size in listOf(fullSize, fullSize * 0.85f, fullSize * 0.72f,
            fullSize * 0.60f)) {
            // Four pixels of air beside the letters.
            val width = place.name.length * size * LETTER_WIDTH + 4f
            val height = size * 1.3f

            var best: MapLabel? = null
            var bestCost = Float.MAX_VALUE
            val nearest = candidates.sortedBy { hypot(it.x - place.anchor.x, it.y - place.anchor.y) }
            for (point in nearest) {
                val base = hypot(point.x - place.anchor.x, point.y - place.anchor.y) * 0.2f
                // Candidates are sorted by distance and tilt only adds cost, so once the distance
                // cost alone reaches the best cost, no later point can win.
                if (base >= bestCost) break
                for (angle in angles) {
                    val cost = base + kotlin.math.abs(angle) * 0.6f
                    // Skips the outline and avoid checks for a tilt that could not beat the
                    // current best; the tilts are tried least tilted first.
                    if (cost >= bestCost) continue
                    val candidate = MapLabel(place.name, place.location, point, angle, size, width, height)
                    val clear = candidate.outline().all(inside) &&
                            avoid.none { candidate.distanceTo(it.first) < it.second }
                    if (clear) {
                        best = candidate; bestCost = cost
                    }
                }
            }
            // A larger size always wins over a smaller one, even if the smaller one could sit
            // nearer the anchor with less tilt.
            if (best != null) return best
        }
        return null
    }

    /** Grid points of [sea] that are not on any region. */
    private fun seaPoints(map: MapGeometry, sea: MapPlace): List<Point> {
        val corners = sea.rings.flatten()
        val minX = corners.minOf { it.x }
        val maxX = corners.maxOf { it.x }
        val minY = corners.minOf { it.y }
        val maxY = corners.maxOf { it.y }
        return buildList {
            var y = minY + 4f
            while (y < maxY) {
                var x = minX + 4f
                while (x < maxX) {
                    val p = Point(x, y)
                    if (sea.contains(p) && map.regions.none { it.contains(p) }) add(p)
                    x += 10f
                }
                y += 10f
            }
        }
    }

    // --- The edge -------------------------------------------------------

    private fun frame(map: MapGeometry): MapEdge {
        val b = bounds(map)
        return MapEdge.of(b[0], b[1], b[2], b[3])
    }

    /**
     * The rough outline of the map frame: points along the frame's sides and
     * rounded corners, moved inward by a wavy depth, but pushed outward where
     * the outline would cut through a city or resource picture.
     */
    fun edge(map: MapGeometry): List<Point> = edges.getOrPut(map) {
        val b = frame(map)
        val sides = listOf(
            Point(b.corners[3].x, b.top) to Point(b.corners[0].x, b.top),
            Point(b.right, b.corners[0].y) to Point(b.right, b.corners[1].y),
            Point(b.corners[1].x, b.bottom) to Point(b.corners[2].x, b.bottom),
            Point(b.left, b.corners[2].y) to Point(b.left, b.corners[3].y),
        )
        // Each frame point with its outward normal.
        val rim = buildList {
            val normals = listOf(Point(0f, -1f), Point(1f, 0f), Point(0f, 1f), Point(-1f, 0f))
            sides.forEachIndexed { i, (a, e) ->
                val dx = e.x - a.x;
                val dy = e.y - a.y
                val len = hypot(dx, dy)
                val n = normals[i]
                var t = 0f
                while (t < len) {
                    add(Point(a.x + dx * t / len, a.y + dy * t / len) to n); t += 4f
                }
                // Corner i joins side i to the next side. Its points use the radial direction as
                // their outward normal.
                val c = b.corners[i]
                var s = 0f
                while (s < 90f) {
                    val rad = (c.start + s) * PI.toFloat() / 180f
                    val u = Point(cos(rad), sin(rad))
                    add(Point(c.x + u.x * c.radius, c.y + u.y * c.radius) to u)
                    // This step in degrees gives about 4 units of arc, because 4 / (radius * PI /
                    // 180) = 720 / (radius * PI). That matches the spacing along the straight
                    // sides.
                    s += 720f / (c.radius * PI.toFloat())
                }
            }
        }

        // The inward bite must not reach place anchors, cities or resources.
        val anchors = (map.regions + map.seas).map { it.anchor }
        val pictures = map.regions.flatMap { place ->
            val region = (place.location as Location.InRegion).region
            map.cities(region) + map.resources(region).map { it.second }
        }
        val obstacles = anchors + pictures

        val pullBack = giveWay(map, rim)
        val limits = bounds(map)

        return@getOrPut rim.mapIndexed { i, (p, n) ->
            val obstacleRoom = obstacles.filter { hypot(it.x - p.x, it.y - p.y) < 80f }
                .minOfOrNull { (it.x - p.x) * -n.x + (it.y - p.y) * -n.y - 14f } ?: Float.MAX_VALUE
            // This term alone ranges from -4 to 18. Roughness adds up to 1.5 from the first
            // jitter, and a spike of up to 6, since (0.5 - 0.38) * 6 / 0.12 = 6, on groups of
            // three points whose jitter tops 0.38.
            val natural = sin(i * 0.0110f + 1.3f) * 7f + 7f +
                    sin(i * 0.0430f + 0.4f) * 4f
            val roughness = natural + (kotlin.math.abs(jitter(i, 7, 5)) * 3f +
                    jitter(i / 3, 9, 6).let { if (it > 0.38f) (it - 0.38f) * 6f / 0.12f else 0f })
            val depth = min(roughness, max(obstacleRoom, 0f))
            // The rim takes whichever lies further out: the push-out that clears pictures or the
            // inward bite. A point with no ink nearby has a push-out of -Float.MAX_VALUE, so it
            // always takes the bite.
            if (pullBack[i] > -depth) {
                // Kept inside the outer bounds of the regions and seas.
                Point((p.x + n.x * pullBack[i]).coerceIn(limits[0], limits[2]),
                    (p.y + n.y * pullBack[i]).coerceIn(limits[1], limits[3]))
            } else {
                Point(p.x - n.x * depth, p.y - n.y * depth)
            }
        }
    }

    /**
     * For each point of [base], how far outward along its normal the outline
     * must go to clear the city and resource pictures there.
     */
    private fun giveWay(map: MapGeometry, base: List<Pair<Point, Point>>): FloatArray {
        val ink = map.regions.flatMap { place ->
            val region = (place.location as Location.InRegion).region
            map.cities(region).map { true to it } +
                    map.resources(region).map { (_, p) -> false to p }
        }.flatMap { (city, p) ->
            MapEdge.footprint(city, p.x, p.y).flatMap { a -> a.outline() }
        }.map { Point(it.first, it.second) }

        val give = FloatArray(base.size) { i ->
            val (p, n) = base[i]
            // Only outline points in the neighbourhood are worth measuring.
            val near = ink.filter { abs(it.x - p.x) < 80f && abs(it.y - p.y) < 80f }
            near.maxOfOrNull { q ->
                val along = (q.x - p.x) * n.x + (q.y - p.y) * n.y
                val across = kotlin.math.abs((q.x - p.x) * n.y - (q.y - p.y) * n.x)
                // Each ink point counts as a disc of radius 4. Points 4 or more off the normal
                // line set no limit; otherwise the value is how far outward the rim must go to
                // clear the disc. For example, a point 10 ahead and 0 across needs 10 + 4 = 14.
                if (across >= 4f) -Float.MAX_VALUE
                else along + sqrt(16f - across * across)
            } ?: -Float.MAX_VALUE
        }

        // Two passes each way round the ring, so a push-out eases off gradually.
        repeat(2) {
            val n = base.size
            // The pass runs twice round the ring so the ease-off wraps past index 0. Each step may
            // drop by at most GIVE_WAY, so a push-out of 20 fades over five points, about 20 units
            // of rim.
            for (i in 1 until 2 * n) give[i % n] =
                max(give[i % n], give[(i - 1) % n] - GIVE_WAY)
            for (i in 2 * n - 2 downTo 0) give[i % n] =
                max(give[i % n], give[(i + 1) % n] - GIVE_WAY)
        }
        return give
    }

    // --- The land -------------------------------------------------------

    /** Marks spread over the land of region [id]. */
    fun terrainMarks(map: MapGeometry, id: RegionId): List<Point> =
        terrainMarks.getOrPut(map to id) {
            val place = map.region(id)
            val inks = map.cities(id) + map.resources(id).map { it.second }
            val b = place.rings.flatten()
            val minX = b.minOf { it.x };
            val maxX = b.maxOf { it.x }
            val minY = b.minOf { it.y };
            val maxY = b.maxOf { it.y }
            buildList {
                var row = 0
                var y = minY + 8.5f
                while (y < maxY) {
                    var col = 0
                    // Odd rows are shifted half a step. The row pitch is 13.6, or 0.8 * 17, and
                    // jitter moves each mark up to ±4.25.
                    var x = (minX + 8.5f) + if (row % 2 == 1) 8.5f else 0f
                    while (x < maxX) {
                        val p = Point(x + jitter(col, row, 1) * TERRAIN_STEP * 0.5f,
                            y + jitter(col, row, 2) * TERRAIN_STEP * 0.5f)
                        // Inside the region, off its border and clear of any picture.
                        if (place.contains(p) && place.borderDistance(p) >= 5f &&
                            inks.none { hypot(it.x - p.x, it.y - p.y) < CLEAR_OF_PICTURES }
                        ) add(p)
                        x += TERRAIN_STEP; col++
                    }
                    y += 13.6f; row++
                }
            }
        }

    // --- The water ------------------------------------------------------

    /** Wave marks on open sea, kept clear of the sea creatures. */
    fun waveMarks(map: MapGeometry): List<Point> = waves.getOrPut(map) {
        val underfoot = decorSpots(map)
        openWater(map, step = WAVE_STEP, fromCoast = 12f)
            .filter { water -> underfoot.none { hypot(it.x - water.x, it.y - water.y) < 26f } }
    }

    private val waves = mutableMapOf<MapGeometry, List<Point>>()

    /** Up to six spots for sea creatures, far from coasts and from each other. */
    fun decorSpots(map: MapGeometry): List<Point> = decor.getOrPut(map, {
        val corners = map.regions.flatMap { it.rings.flatten() } +
                map.seas.flatMap { it.rings.flatten() }
        val minX = corners.minOf { it.x };
        val maxX = corners.maxOf { it.x }
        val minY = corners.minOf { it.y };
        val maxY = corners.maxOf { it.y }

        val open = openWater(map, step = 12f, fromCoast = 28f)
            // Away from the sea names.
            .filter { water -> map.seas.none { hypot(it.anchor.x - water.x, it.anchor.y - water.y) < 48f } }
            // Away from the map's outer bounds.
            .filter {
                // Spots nearer than EDGE to the outer bounds are dropped, so creatures are not
                // clipped.
                it.x in (minX + EDGE)..(maxX - EDGE) &&
                        it.y in (minY + EDGE)..(maxY - EDGE)
            }

        // Farthest from the coast first, each at least 150 from those already kept.
        open.sortedByDescending { coastDistance(map, it) }.fold(mutableListOf<Point>()) { kept, spot ->
            if (kept.size < 6 && kept.none { hypot(it.x - spot.x, it.y - spot.y) < 150f }) kept += spot
            kept
        }
    })

    /**
     * Jittered grid points of pitch [step] that lie in a sea, on no region, and
     * at least [fromCoast] from the nearest coast.
     */
    private fun openWater(map: MapGeometry, step: Float, fromCoast: Float): List<Point> {
        val half = step / 2f
        return buildList {
            var row = 0
            var y = half
            while (y < map.height) {
                var col = 0
                var x = half + if (row % 2 == 1) half else 0f
                while (x < map.width) {
                    // Jitter moves each point up to ±0.2 * step, which is ±6 for waves.
                    val p = Point(x + jitter(col, row, 3) * step * 0.4f,
                        y + jitter(col, row, 4) * step * 0.4f)
                    if (map.seas.any { it.contains(p) } &&
                        map.regions.none { it.contains(p) } &&
                        coastDistance(map, p) >= fromCoast
                    ) add(p)
                    x += step; col++
                }
                y += step; row++
            }
        }
    }

    private val decor = mutableMapOf<MapGeometry, List<Point>>()

    // --- Shared ---------------------------------------------------------

    /** Distance from [p] to the nearest region border; regions farther than 160 count as 999. */
    private fun coastDistance(map: MapGeometry, p: Point): Float =
        map.regions.minOf { if (it.rings.flatten().any { b -> hypot(b.x - p.x, b.y - p.y) < 160f }) it.borderDistance(p) else 999f }

    /** A stable pseudo-random offset in [-0.5, 0.5] for a grid cell. */
    private fun jitter(i: Int, j: Int, salt: Int): Float {
        // Int multiplication wraps on overflow. The same cell and salt always give the same value,
        // so marks land in the same places on every run.
        var h = i * 73_856_093 xor j * 19_349_663 xor salt * 83_492_791
        h = h xor (h ushr 13); h *= 1_540_483_477
        h = h xor (h ushr 15)
        // The low 16 bits give 0..65535, which maps to [0, 1] and then shifts to [-0.5, 0.5].
        return ((h and 0xFFFF) / 65535f) - 0.5f
    }
}

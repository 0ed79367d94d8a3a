package com.dravalio.client.board

import com.dravalio.client.content.ContentNames
import com.dravalio.client.content.GameRuleSet
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.spot_caravan_on
import com.dravalio.client.generated.resources.spot_city_number
import com.dravalio.client.generated.resources.spot_market
import com.dravalio.client.generated.resources.spot_marker
import com.dravalio.client.generated.resources.spot_number
import com.dravalio.client.generated.resources.spot_temple_of
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.content.CitySymbol
import com.dravalio.content.MapFile
import com.dravalio.content.ResourceSymbol
import com.dravalio.rules.model.GameMap
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The drawn map: each region's and sea's outline, anchor and name, the city and resource
 * symbols of each region, and the rivers, read from the map content. Cities and resources are
 * numbered by their order among the region's symbols of that kind, as the rules number them.
 */
class MapGeometry(file: MapFile) {
    val width: Float = file.image?.width?.toFloat() ?: file.regions.maxOf { r -> r.shape.flatten().maxOf { it[0] } }.toFloat()
    val height: Float = file.image?.height?.toFloat() ?: file.regions.maxOf { r -> r.shape.flatten().maxOf { it[1] } }.toFloat()

    val regions: List<MapPlace> = file.regions.map {
        MapPlace(Location.InRegion(RegionId(it.id)), it.name, it.shape.toRings(), it.anchor.toPoint())
    }
    val seas: List<MapPlace> = file.seas.map {
        MapPlace(Location.AtSea(SeaId(it.id)), it.name, it.shape.toRings(), it.anchor.toPoint())
    }
    val rivers: List<List<Point>> = file.rivers.map { river -> river.points.map { it.toPoint() } }

    private val places: Map<Location, MapPlace> = (regions + seas).associateBy { it.location }
    private val terrains = file.regions.associate { RegionId(it.id) to it.terrain }
    private val cityNames = file.regions.associate { region ->
        RegionId(region.id) to region.symbols.filterIsInstance<CitySymbol>().map { it.name }
    }
    private val citySpots = file.regions.associate { region ->
        RegionId(region.id) to region.symbols.filterIsInstance<CitySymbol>().map { Point(it.x.toFloat(), it.y.toFloat()) }
    }
    private val resourceSpots = file.regions.associate { region ->
        RegionId(region.id) to region.symbols.filterIsInstance<ResourceSymbol>()
            .map { GoodType(it.good) to Point(it.x.toFloat(), it.y.toFloat()) }
    }
    /** Each place's neighbours: bordering regions and seas. */
    private val neighbours: Map<Location, List<Location>> =
        file.regions.associate { region ->
            Location.InRegion(RegionId(region.id)) as Location to
                region.neighbors.map { Location.InRegion(RegionId(it)) } + region.seas.map { Location.AtSea(SeaId(it)) }
        } + file.seas.associate { sea ->
            Location.AtSea(SeaId(sea.id)) as Location to
                sea.neighbors.map { Location.AtSea(SeaId(it)) } + sea.coasts.map { Location.InRegion(RegionId(it)) }
        }
    private val interiors = mutableMapOf<RegionId, List<Pair<Point, Float>>>()

    fun region(id: RegionId): MapPlace = place(Location.InRegion(id))

    fun sea(id: SeaId): MapPlace = place(Location.AtSea(id))

    /** Throws for a place this map does not have. */
    fun place(location: Location): MapPlace =
        places[location] ?: throw IllegalArgumentException("No place $location on the map")

    /**
     * The place under [p]: a region before the sea around it; off every place, the one whose
     * border is nearest.
     */
    fun placeAt(p: Point): Location =
        (regions.firstOrNull { it.contains(p) } ?: seas.firstOrNull { it.contains(p) }
            ?: (regions + seas).minBy { it.borderDistance(p) }).location

    /**
     * The neighbour of [from] that lies most nearly in [direction], or [from] itself when no
     * neighbour lies that way.
     */
    fun nextPlace(from: Location, direction: Direction): Location {
        val start = place(from).anchor
        return neighbours[from].orEmpty().filter { it in places }.mapNotNull { next ->
            val to = place(next).anchor
            val dx = to.x - start.x
            val dy = to.y - start.y
            val (ahead, aside) = when (direction) {
                Direction.UP -> -dy to dx
                Direction.DOWN -> dy to dx
                Direction.LEFT -> -dx to dy
                Direction.RIGHT -> dx to dy
            }
            // Only places ahead count; one off to the side counts as further away.
            if (ahead <= 0f) null else next to ahead + 2f * abs(aside)
        }.minByOrNull { it.second }?.first ?: from
    }

    fun terrain(id: RegionId): String = terrains.getValue(id)

    /** The region's resource symbols: each good with its spot. */
    fun resources(id: RegionId): List<Pair<GoodType, Point>> = resourceSpots[id].orEmpty()

    /** The spots of the region's city symbols. */
    fun cities(id: RegionId): List<Point> = citySpots[id].orEmpty()

    /**
     * Spots inside the region on a grid, each with its depth: how far it lies from the region's
     * border.
     */
    fun interior(id: RegionId): List<Pair<Point, Float>> = interiors.getOrPut(id) {
        val place = region(id)
        val points = place.rings.flatten()
        if (points.isEmpty()) return@getOrPut emptyList()
        buildList {
            var y = points.minOf { it.y } + INTERIOR_STEP / 2f
            while (y < points.maxOf { it.y }) {
                var x = points.minOf { it.x } + INTERIOR_STEP / 2f
                while (x < points.maxOf { it.x }) {
                    val p = Point(x, y)
                    if (place.contains(p)) add(p to place.borderDistance(p))
                    x += INTERIOR_STEP
                }
                y += INTERIOR_STEP
            }
        }
    }

    /** The name of the region's city symbol [i], or null where it has none. */
    fun cityNameOrNull(id: RegionId, i: Int): String? = cityNames[id]?.getOrNull(i)?.takeIf { it.isNotBlank() }

    /** The name of the region's city symbol [i]; empty where it has none. */
    fun cityName(id: RegionId, i: Int): String = cityNameOrNull(id, i) ?: ""

    /** The city's name, or its number within the region where it has none. */
    fun cityLabel(id: RegionId, i: Int): UiText =
        cityNameOrNull(id, i)?.let { UiText.Verbatim(it) } ?: uiText(Res.string.spot_city_number, i + 1)

    fun regionName(id: RegionId): String = region(id).name

    fun placeName(location: Location): String = place(location).name

    /** The spot an occupation takes in the region, in words. */
    fun spotName(id: RegionId, target: OccupationTarget): UiText = when (target) {
        is OccupationTarget.City -> cityLabel(id, target.symbol)
        is OccupationTarget.Temple -> uiText(Res.string.spot_temple_of, cityLabel(id, target.symbol))
        is OccupationTarget.Caravan -> resources(id).getOrNull(target.symbol)
            ?.let { (good, _) -> uiText(Res.string.spot_caravan_on, ContentNames.good(good.value) ?: good.value) }
            ?: uiText(Res.string.spot_number, target.symbol + 1)
        OccupationTarget.Market -> uiText(Res.string.spot_market)
        OccupationTarget.Marker -> uiText(Res.string.spot_marker)
    }

    /** Whether this map draws [map]: every region with its symbols, and every sea. */
    fun fits(map: GameMap): Boolean =
        map.regions.all { region ->
            Location.InRegion(region.id) in places &&
                cities(region.id).size == region.citySymbols &&
                resources(region.id).map { it.first } == region.resourceSymbols
        } && map.seas.all { Location.AtSea(it.id) in places }

    companion object {
        /** Grid spacing of [interior] spots. */
        private const val INTERIOR_STEP = 8f

        /** The map of the bundled rule set. */
        val bundled: MapGeometry by lazy { GameRuleSet.bundled.map }
    }
}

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

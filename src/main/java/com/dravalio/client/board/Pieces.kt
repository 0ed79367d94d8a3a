/*
 * Builds the list of pieces to draw from the game state and the map geometry, finds the piece
 * under a tap, and builds the text lines that describe a place. `of` goes through each region in
 * turn. Cities, temples and caravans sit on fixed map points. Fortress, market, armies and ships
 * each take an open interior spot through `placePiece` and `openSpot`. Every placed spot is added
 * to the region's shared `taken` list, so later pieces keep away from it. The control marker is
 * placed last with `markerSpot`, but it is inserted at the region's first index so it draws below
 * that region's pieces. A second pass adds occupier marks after all region pieces, and a final
 * pass lines up ships at sea. `markAt` depends on this list order, and `describe` reads the state
 * separately to make text.
 */
package com.dravalio.client.board

import com.dravalio.client.content.ContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.pl_armies
import com.dravalio.client.generated.resources.pl_capital
import com.dravalio.client.generated.resources.pl_caravan_on
import com.dravalio.client.generated.resources.pl_fortress
import com.dravalio.client.generated.resources.pl_goods
import com.dravalio.client.generated.resources.pl_held_by
import com.dravalio.client.generated.resources.pl_market
import com.dravalio.client.generated.resources.pl_no_ships
import com.dravalio.client.generated.resources.pl_nobody
import com.dravalio.client.generated.resources.pl_occupied_caravan
import com.dravalio.client.generated.resources.pl_occupied_city
import com.dravalio.client.generated.resources.pl_occupied_market
import com.dravalio.client.generated.resources.pl_occupied_marker
import com.dravalio.client.generated.resources.pl_occupied_temple
import com.dravalio.client.generated.resources.pl_owner
import com.dravalio.client.generated.resources.pl_ships
import com.dravalio.client.generated.resources.pl_ships_waiting
import com.dravalio.client.generated.resources.pl_temple_of
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Where the game's pieces sit on the map. Counting markers spread over their region's
 * interior; ships line up at sea; the control marker takes a clear spot so it never
 * covers a city or a resource; an occupier drops its marker on top of the piece it claims.
 */
internal object Pieces {
    /**
     * Returns pieces in draw order: each region's own pieces, then every occupier, then the sea
     * ships, so occupiers sit above region pieces.
     */
    fun of(
        state: GameState,
        map: MapGeometry,
    ): List<PieceMark> =
        buildList<PieceMark> {
            // Keyed by each faction's capital region; if two factions named the same region,
            // associateBy keeps the last one.
            val capitals = state.factions.associateBy { it.capital }
            // Only labels drawn on the place itself, not beside it, are kept, keyed by location,
            // so that spot searches can keep clear of the region's own name.
            val labels = MapArt.labels(map).filterNot { it.beside }.associateBy { it.location }

            for ((id, region) in state.board.regions) {
                val place = Location.InRegion(id)
                val anchor = map.region(id).anchor
                val cities = map.cities(id)
                val resources = map.resources(id)
                // Index of this region's first piece; the control marker is inserted here later so
                // it draws beneath the region's other pieces.
                val first = size
                // The founder's capital city shows as a capital while the founder holds this
                // region's control marker and still owns that city.
                val capital: Int? =
                    capitals[id]
                        ?.takeIf { region.controlMarker == it.id }
                        ?.let { faction ->
                            (faction.capitalCity ?: 0).takeIf { region.cities[it]?.owner == faction.id }
                        }
                // Symbols index the geometry's city points; a symbol with no point there falls
                // back to the region anchor.
                for ((symbol, city) in region.cities) {
                    // A city placed on the anchor this way never equals its geometry point, so
                    // `matches` cannot later put an occupier on it.
                    val at = cities.getOrNull(symbol) ?: anchor
                    // A faction with no capitalCity set is treated as having city 0 as its
                    // capital.
                    val kind = if (capital != null && symbol == capital) PieceKind.CAPITAL else PieceKind.CITY
                    add(PieceMark(kind, city.owner, place, at, onCity = true))
                    // The temple shares its city's point and comes after the city, so it draws on
                    // top of it.
                    if (city.temple) add(PieceMark(PieceKind.TEMPLE, city.owner, place, at, onCity = true))
                }
                for ((symbol, faction) in region.caravans) {
                    // Each resource entry pairs a good with its map point; the caravan with that
                    // symbol sits on the point.
                    val at = resources.getOrNull(symbol)?.second ?: anchor
                    add(PieceMark(PieceKind.CARAVAN, faction, place, at))
                }
                // Spots already in use: cities, resources, and every piece placed so far.
                val taken = (cities + resources.map { it.second }).toMutableList()
                // Placement order matters: each call reserves its spot, so the fortress gets first
                // pick of room, then the market, then armies, then ships.
                region.fortress?.let { placePiece(map, id, taken, labels, place, this, PieceKind.FORTRESS, it) }
                region.market?.let { placePiece(map, id, taken, labels, place, this, PieceKind.MARKET, it) }
                // Sorting by faction value keeps placement, and so positions, the same from one
                // build to the next whatever order the map iterates in.
                for ((faction, count) in region.armies.entries.sortedBy { it.key.value }) {
                    placePiece(map, id, taken, labels, place, this, PieceKind.ARMY, faction, count)
                }
                for ((faction, count) in region.ships.entries.sortedBy { it.key.value }) {
                    placePiece(map, id, taken, labels, place, this, PieceKind.SHIP, faction, count)
                }
                // While the capital piece shows the founder's hold, no separate control marker
                // is drawn; otherwise it takes a clear spot and goes below this region's pieces.
                region.controlMarker
                    ?.takeIf { capital == null }
                    ?.let { owner ->
                        val kind = if (capitals[id]?.id == owner) PieceKind.CAPITAL else PieceKind.MARKER
                        // The marker's spot is not added to `taken`, since nothing else in this
                        // region is placed after it.
                        add(
                            first,
                            PieceMark(kind, owner, place, markerSpot(map.region(id), taken, labels[place])),
                        )
                    }
            }

            // An occupier drops its marker on the piece it claims.
            for ((id, region) in state.board.regions) {
                // Snapshot of this region's pieces taken before any of its occupiers are added, so
                // an occupier can land only on a real piece, never on another occupier.
                val here = filter { it.location == Location.InRegion(id) }
                for (occupation in region.occupations) {
                    // Needs both the right kind and the right point; an occupation with no
                    // matching piece draws nothing.
                    val on =
                        here.firstOrNull { mark ->
                            mark.covers(occupation.target) && mark.matches(occupation.target, map, id)
                        } ?: continue
                    // The occupier reuses the claimed piece's point and records that piece's kind
                    // in `over`.
                    add(
                        PieceMark(PieceKind.OCCUPIER, occupation.occupier, on.location, on.at, over = on.kind),
                    )
                }
            }

            // Sea ships come last in the list, after every region piece and occupier.
            for ((id, sea) in state.board.seas) {
                val anchor = map.sea(id).anchor
                // Each faction sits STEP × 1.6 = 32 units right of the one before: the third
                // faction, index 2, is at anchor.x + 64 with y unchanged.
                sea.ships.entries.sortedBy { it.key.value }.forEachIndexed { index, (faction, count) ->
                    // Ships at sea line up left to right.
                    add(
                        PieceMark(
                            PieceKind.SHIP,
                            faction,
                            Location.AtSea(id),
                            anchor.shifted(index * STEP * 1.6f, 0f),
                            count = count,
                        ),
                    )
                }
            }
        }

    /** Puts a counting marker on the open spot of its region and reserves that spot. */
    private fun placePiece(
        geometry: MapGeometry,
        id: RegionId,
        taken: MutableList<Point>,
        labels: Map<Location, MapLabel>,
        place: Location.InRegion,
        pieces: MutableList<PieceMark>,
        kind: PieceKind,
        faction: FactionId,
        count: Int = 1,
    ) {
        // `taken` holds spots from all earlier pieces in this region, so the search avoids them.
        val spot = openSpot(geometry, id, taken, labels[place])
        // Reserving the spot at once makes the next call in the same region look elsewhere.
        taken.add(spot)
        pieces.add(PieceMark(kind, faction, place, spot, count))
    }

    /**
     * The interior spot of a region with the most room: bounded by its depth inside the
     * region, the distance to the region's label and to the nearest taken spot, capped,
     * and slightly favouring spots near the anchor. Falls back to the anchor.
     */
    private fun openSpot(
        geometry: MapGeometry,
        id: RegionId,
        taken: List<Point>,
        label: MapLabel?,
    ): Point {
        // Returned as is when the region has no interior points, because maxByOrNull on an empty
        // list gives null.
        val anchor = geometry.region(id).anchor
        // Example score: depth 10 gives 14; nearest taken spot 40; label 20 away gives
        // (20−10)×2+22 = 42; the minimum is 14, under the 35.2 cap; a spot 50 from the anchor
        // loses 1, so it scores 13.
        return geometry.interior(id).maxByOrNull { (spot, depth) ->
            val labelRoom = if (label != null) (label.distanceTo(spot) - LABEL_CLEAR) * 2f + OPEN else Float.MAX_VALUE
            // Null when nothing is taken yet, and then it does not limit the score.
            val nearest = taken.minOfOrNull { hypot(it.x - spot.x, it.y - spot.y) }
            minOf(minOf(depth * 1.4f, minOf(nearest ?: Float.MAX_VALUE, labelRoom)), 35.2f) -
                hypot(anchor.x - spot.x, anchor.y - spot.y) * 0.02f
        }?.first ?: anchor
    }

    /**
     * A spot for a control marker: the anchor first, then an eight-way fan and then
     * sixteen-way rings further out. A spot inside the place and clear of every taken spot
     * and of the label wins; failing that, any spot clear of the taken ones; else the anchor.
     */
    internal fun markerSpot(
        place: MapPlace,
        taken: List<Point>,
        label: MapLabel?,
    ): Point {
        // The anchor is both the first candidate and the last fallback.
        val anchor = place.anchor
        // A spot counts as clear only inside the place and at least CLEAR (16) from every taken
        // spot.
        fun clear(spot: Point) = place.contains(spot) && taken.all { hypot(it.x - spot.x, it.y - spot.y) >= CLEAR }
        // Four straight and four diagonal directions. Diagonals have length √2, so they reach
        // about 1.41 times further out on the same ring.
        val compass = listOf(0f to -1f, 0f to 1f, -1f to 0f, 1f to 0f, -1f to -1f, 1f to -1f, -1f to 1f, 1f to 1f)
        val circle =
            (1..16).map {
                // Steps of π/8 give sixteen directions; k = 16 is 2π, the same direction as angle
                // 0.
                val angle = it * PI / 8
                cos(angle).toFloat() to sin(angle).toFloat()
            }
        // Candidates are tried in list order: the anchor, all compass rings at 26, 36, 52 and 68
        // units, then circle rings at 16, 22, 30, 40, 46 and 60. A near circle spot is reached
        // only after every compass spot fails.
        val spots =
            listOf(anchor) +
                listOf(1.3f, 1.8f, 2.6f, 3.4f).flatMap { ring ->
                    compass.map { (dx, dy) -> anchor.shifted(dx * STEP * ring, dy * STEP * ring) }
                } +
                listOf(0.8f, 1.1f, 1.5f, 2.0f, 2.3f, 3.0f).flatMap { ring ->
                    circle.map { (dx, dy) -> anchor.shifted(dx * STEP * ring, dy * STEP * ring) }
                }
        // The first pass also needs LABEL_CLEAR from the label. The second drops the label rule
        // but still needs the spot inside the place and clear of taken spots.
        return spots.firstOrNull { clear(it) && (label == null || label.distanceTo(it) >= LABEL_CLEAR) }
            ?: spots.firstOrNull { clear(it) }
            ?: anchor
    }

    /** The least distance between a control marker and any taken spot. */
    const val CLEAR = 16f
    /**
     * The least distance a marker should keep from its place's label.
     */
    private const val LABEL_CLEAR = 10f
    /**
     * Room given to a spot exactly LABEL_CLEAR from the label; each further unit of distance adds
     * 2.
     */
    const val OPEN = 22f
    /**
     * Base spacing unit for ship rows and marker search rings.
     */
    private const val STEP = 20f

    /**
     * Whether a tap on a piece goes to the piece rather than to the place under the tap:
     * it does, unless the tap lands on another place that is highlighted.
     */
    fun pieceTapWins(
        markPlace: Location,
        tapPlace: Location?,
        highlighted: Set<Location>,
    ): Boolean = tapPlace == null || tapPlace == markPlace || tapPlace !in highlighted

    /** The piece drawn under `point`, within `tolerance`, if any. */
    fun markAt(
        marks: List<PieceMark>,
        point: Point,
        tolerance: Float,
    ): PieceMark? =
        // Later pieces draw above earlier ones, so the last match wins (occupier over).
        marks.lastOrNull { mark ->
            val center = mark.drawnCentre()
            // The hit area is a square around the drawn centre, not a circle.
            val size = mark.drawnSize()
            // For example, a 20-unit piece with tolerance 4 is hit within 14 units on each axis.
            val radius = size / 2f + tolerance
            abs(point.x - center.x) <= radius && abs(point.y - center.y) <= radius
        }

    /** The lines describing a place: its name, then what stands on it. */
    fun describe(
        state: GameState,
        map: MapGeometry,
        location: Location,
    ): List<PlaceLine> =
        buildList<PlaceLine> {
            // The place name comes first, shown as given, without lookup.
            add(PlaceLine(verbatim(map.place(location).name)))
            when (location) {
                is Location.InRegion -> {
                    val region = state.board.region(location.region)
                    // Good ids in resource order; caravan symbols index into this list.
                    val resources = map.resources(location.region).map { it.first.value }
                    if (resources.isNotEmpty()) add(PlaceLine(uiText(Res.string.pl_goods), goods = resources))
                    // Names the faction whose capital region this is, whoever holds the control
                    // marker.
                    state.factions.firstOrNull { it.capital == location.region }?.let { faction ->
                        add(
                            PlaceLine(
                                uiText(Res.string.pl_capital, nationName(faction.id)),
                                PieceIcon.CAPITAL,
                                faction.id,
                            ),
                        )
                    }
                    val controller =
                        region.controlMarker?.let { uiText(Res.string.pl_held_by, nationName(it)) }
                            ?: uiText(Res.string.pl_nobody)
                    add(PlaceLine(controller))
                    // Cities and caravans are listed by symbol. Armies and ships below follow the
                    // map's own iteration order.
                    for ((symbol, city) in region.cities.entries.sortedBy { it.key }) {
                        val cityName = map.cityLabel(location.region, symbol)
                        add(
                            PlaceLine(
                                uiText(Res.string.pl_owner, cityName, nationName(city.owner)),
                                PieceIcon.CITY,
                                city.owner,
                            ),
                        )
                        if (city.temple) {
                            add(
                                PlaceLine(
                                    uiText(Res.string.pl_temple_of, cityName, nationName(city.owner)),
                                    PieceIcon.TEMPLE,
                                    city.owner,
                                ),
                            )
                        }
                    }
                    for ((symbol, faction) in region.caravans.entries.sortedBy { it.key }) {
                        // Uses the good's display name, else its raw id, or "?" when the symbol
                        // has no resource in the geometry.
                        val good = resources.getOrNull(symbol)?.let { ContentNames.good(it) ?: it } ?: "?"
                        add(
                            PlaceLine(
                                uiText(Res.string.pl_caravan_on, good, nationName(faction)),
                                PieceIcon.CARAVAN,
                                faction,
                            ),
                        )
                    }
                    region.market?.let { faction ->
                        add(
                            PlaceLine(
                                uiText(Res.string.pl_market, nationName(faction)),
                                PieceIcon.MARKET,
                                faction,
                            ),
                        )
                    }
                    // Fortress lines carry no piece icon, only the "fortress" good icon.
                    region.fortress?.let { faction ->
                        add(PlaceLine(uiText(Res.string.pl_fortress, nationName(faction)), faction = faction, goods = listOf(GoodIcons.FORTRESS)))
                    }
                    // Each faction's count chooses the plural form and also fills the text.
                    for ((faction, count) in region.armies) {
                        add(
                            PlaceLine(
                                uiPlural(Res.plurals.pl_armies, count, nationName(faction), count),
                                PieceIcon.ARMY,
                                faction,
                            ),
                        )
                    }
                    for ((faction, count) in region.ships) {
                        add(
                            PlaceLine(
                                uiPlural(Res.plurals.pl_ships_waiting, count, nationName(faction), count),
                                PieceIcon.SHIP,
                                faction,
                            ),
                        )
                    }
                    // One line per occupation, whether or not `of` found a piece for it on the
                    // map.
                    for (occupation in region.occupations) {
                        val occupier = nationName(occupation.occupier)
                        val line =
                            when (val target = occupation.target) {
                                is OccupationTarget.City -> PlaceLine(
                                    uiText(Res.string.pl_occupied_city, occupier, map.cityLabel(location.region, target.symbol)),
                                    PieceIcon.CITY,
                                    occupation.occupier,
                                )
                                is OccupationTarget.Temple -> PlaceLine(
                                    uiText(Res.string.pl_occupied_temple, occupier, map.cityLabel(location.region, target.symbol)),
                                    PieceIcon.TEMPLE,
                                    occupation.occupier,
                                )
                                is OccupationTarget.Caravan -> PlaceLine(
                                    uiText(Res.string.pl_occupied_caravan, occupier),
                                    PieceIcon.CARAVAN,
                                    occupation.occupier,
                                    listOfNotNull(resources.getOrNull(target.symbol)),
                                )
                                // Only the Caravan line carries a good, the good at its symbol, if
                                // the geometry has one.
                                OccupationTarget.Market ->
                                    PlaceLine(uiText(Res.string.pl_occupied_market, occupier), PieceIcon.MARKET, occupation.occupier)
                                // The marker line has no piece icon, only the occupier's faction.
                                OccupationTarget.Marker ->
                                    PlaceLine(uiText(Res.string.pl_occupied_marker, occupier), faction = occupation.occupier)
                            }
                        add(line)
                    }
                }
                is Location.AtSea -> {
                    val sea = state.board.sea(location.sea)
                    // An empty sea still gets a line saying no ships are there.
                    if (sea.ships.isEmpty()) add(PlaceLine(uiText(Res.string.pl_no_ships)))
                    for ((faction, count) in sea.ships) {
                        add(
                            PlaceLine(
                                uiPlural(Res.plurals.pl_ships, count, nationName(faction), count),
                                PieceIcon.SHIP,
                                faction,
                            ),
                        )
                    }
                }
            }
        }

    /** A nation's display name. */
    private fun nationName(id: FactionId): String = FactionColors.nameOf(id)

    private fun Point.shifted(dx: Float, dy: Float) = Point(x + dx, y + dy)

    /**
     * A City target also matches a CAPITAL piece, but the onCity check limits that to capitals
     * placed as cities.
     */
    private fun PieceMark.covers(target: OccupationTarget): Boolean =
        kind == markOf(target) || target is OccupationTarget.City && kind == PieceKind.CAPITAL && onCity

    /**
     * Gives the piece kind each occupation target normally claims.
     */
    private fun markOf(target: OccupationTarget): PieceKind = when (target) {
        is OccupationTarget.City -> PieceKind.CITY
        is OccupationTarget.Temple -> PieceKind.TEMPLE
        is OccupationTarget.Caravan -> PieceKind.CARAVAN
        OccupationTarget.Market -> PieceKind.MARKET
        OccupationTarget.Marker -> PieceKind.MARKER
    }

    /**
     * Cities, temples and caravans are told apart by exact point equality with their geometry
     * point.
     */
    private fun PieceMark.matches(
        target: OccupationTarget,
        map: MapGeometry,
        region: RegionId,
    ): Boolean = when (target) {
        is OccupationTarget.City -> at == map.cities(region).getOrNull(target.symbol)
        is OccupationTarget.Temple -> at == map.cities(region).getOrNull(target.symbol)
        is OccupationTarget.Caravan -> at == map.resources(region).getOrNull(target.symbol)?.second
        // A region has at most one market and one control marker, so the first piece of the right
        // kind is taken.
        OccupationTarget.Market, OccupationTarget.Marker -> true
    }
}

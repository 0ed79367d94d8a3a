package com.dravalio.content.analysis

import com.dravalio.content.FactionsFile
import com.dravalio.content.FixedSetupEntry
import com.dravalio.content.MapFile
import com.dravalio.content.RulesFile
import com.dravalio.content.SetupsFile

/**
 * The whole analysis of one map in one place: its size, resources, chokepoints and each
 * nation's starting position and reach, built on [MapGraph] and [MapChecks].
 */
object MapAnalysis {

    /**
     * Capitals come from the factions and supplies from the bank's goods. With no setups file, no
     * nation has a fixed setup.
     */
    fun analyse(
        map: MapFile,
        factions: FactionsFile,
        rules: RulesFile,
        setups: SetupsFile? = null,
        rarityPattern: Map<Int, Int> = MapChecks.RARITY_PATTERN,
    ): MapAnalysisResult = analyse(
        map = map,
        capitals = factions.factions.associate { it.id to it.capital },
        supplies = rules.bank.goods,
        setups = setups?.fixed.orEmpty(),
        playerCounts = factions.playerCounts,
        rarityPattern = rarityPattern,
    )

    /**
     * The raw form, taking capitals, good supplies, fixed setups and player counts directly.
     */
    fun analyse(
        map: MapFile,
        capitals: Map<String, String>,
        supplies: Map<String, Int>,
        setups: Map<String, FixedSetupEntry> = emptyMap(),
        playerCounts: Map<Int, List<String>> = emptyMap(),
        rarityPattern: Map<Int, Int> = MapChecks.RARITY_PATTERN,
    ): MapAnalysisResult {
        val graph = MapGraph(map)
        // The checks see every capital, including ones that name no land region and so are left
        // out of play.
        val problems = MapChecks.run(map, capitals, supplies, rarityPattern)

        // The nations that actually get played: a capital naming a real land region.
        val played = capitals.filterValues { it in graph.regions }

        // Each nation's starting footprint: its capital, then the fixed-setup markers that name
        // other land regions.
        val starts = played.mapValues { (nation, capital) ->
            val markers = setups[nation]?.markers.orEmpty()
                .filter { it in graph.regions && it != capital }
            // The capital always comes first. Markers that repeat it, name a sea or name no region
            // are dropped.
            listOf(capital) + markers
        }
        // For every region, the nations that reach it first from their footprints by land and sea.
        val firsts = firstArrivals(graph, starts, played)

        val nations = played.map { (nation, capital) ->
            nation(graph, nation, capital, setups[nation], starts, played, firsts)
        }

        // Each good: its distinct supply, its marker count, the rarity expected for that supply
        // and the regions holding it.
        val scans = MapChecks.symbolCounts(graph)
        // Goods come from the map, the supplies and the scanned markers, kept in first-seen order.
        // A good with no supply gets a null distinct count and a null expected rarity.
        val resources = (map.goods + supplies.keys + scans.keys).distinct().map { good ->
            val distinct = supplies[good]
            GoodCount(
                good = good,
                supply = distinct,
                symbols = scans[good] ?: 0,
                expected = distinct?.let(rarityPattern::get),
                regions = graph.regions.filter { good in graph.goods(it) },
            )
        }

        return MapAnalysisResult(
            map = map.map,
            regions = graph.regions.size,
            seas = graph.seas.size,
            citySpots = graph.regions.sumOf { graph.cities(it).size },
            resourceSymbols = graph.regions.sumOf { graph.goods(it).size },
            landGroups = graph.landGroups(),
            seaGroups = MapGraph.groups(graph.seas.toSet()) { graph.seaNeighbours(it) },
            chokepoints = chokepoints(graph),
            landChokepoints = landChokepoints(graph),
            seaChokepoints = seaChokepoints(graph),
            goods = resources,
            spheresByPlayers = playerCounts.entries.sortedBy { it.key }.associate { (count, order) ->
                val ordered = starts.filterKeys { it in order }
                // Only nations in this count's order race for regions, but every played capital
                // other than the searcher's still blocks, including capitals of nations outside
                // this count.
                val arrivals = firstArrivals(graph, ordered, played)
                count to order.filter { it in played }.associateWith { nation ->
                    val mine = arrivals.filterValues { nation in it }
                    // The first list holds regions this nation reaches first alone. The second
                    // holds regions it reaches first together with others.
                    mine.filterValues { it.size == 1 }.keys.toList() to
                        mine.filterValues { it.size > 1 }.keys.toList()
                }
            },
            nations = nations,
            findings = problems,
        )
    }

    /**
     * For every region, the nations that reach it soonest from their starting areas; a tie lists
     * every such nation, a region nobody reaches lists none.
     */
    private fun firstArrivals(
        graph: MapGraph,
        starts: Map<String, List<String>>,
        capitals: Map<String, String>,
    ): Map<String, List<String>> {
        val fans = starts.mapValues { (nation, footprint) ->
            expansion(graph, nation, footprint.toSet(), capitals, Moves.LAND_AND_SEA)
        }
        return graph.regions.associateWith { region ->
            val earliest = fans.values.mapNotNull { it[region] }.minOrNull()
            // A region no footprint reaches gets an empty list rather than being left out.
            if (earliest == null) emptyList()
            else fans.filter { (_, fan) -> fan[region] == earliest }.keys.toList()
        }
    }

    /**
     * The distance from everywhere [nation] starts to every region, with the other nations'
     * capitals passed to the search as blocked.
     */
    private fun expansion(
        graph: MapGraph,
        nation: String,
        start: Set<String>,
        capitals: Map<String, String>,
        moves: Moves,
    ): Map<String, Int> = graph.distances(
        from = start,
        moves = moves,
        blocked = capitals.filterKeys { it != nation }.values.toSet(),
    )

    private fun nation(
        graph: MapGraph,
        nation: String,
        capital: String,
        entry: FixedSetupEntry?,
        starts: Map<String, List<String>>,
        capitals: Map<String, String>,
        firsts: Map<String, List<String>>,
    ): NationAnalysis {
        // starts has exactly the played nations as keys, so this lookup cannot miss for a played
        // nation.
        val footprint = starts.getValue(nation)
        val myWaters = footprint.flatMap(graph::seasOf).distinct().sorted()

        // Rival nations whose footprint borders this one by land, or touches one of its seas.
        val adjacent = starts.filterKeys { it != nation }
            .filterValues { theirs -> theirs.any { region -> footprint.any { region in graph.landNeighbours(it) } } }
            .keys.toList()
        val seaRivals = starts.filterKeys { it != nation }
            .filterValues { theirs -> theirs.any { region -> graph.seasOf(region).any { it in myWaters } } }
            .keys.toList()

        // These searches start from the capital alone and block no capitals. An enemy capital they
        // never reach gives null in its pair.
        val fromCapital = graph.distances(setOf(capital), Moves.LAND)
        val anywhere = graph.distances(setOf(capital), Moves.LAND_AND_SEA)

        val firstArrivals = firsts.filterValues { nation in it }
        val sole = firstArrivals.keys.filter { firsts.getValue(it).size == 1 }
        // sphere receives the regions where this nation is the only first arrival. contested
        // gets those it ties for.
        return NationAnalysis(
            nation = nation,
            capital = capital,
            setup = entry?.let { setup(graph, it, capital) },
            start = footprint,
            capitalLandNeighbours = graph.landNeighbours(capital).sorted(),
            capitalSeas = graph.seasOf(capital).sorted(),
            startSeas = myWaters,
            landReach = reach(graph, nation, footprint, capitals, Moves.LAND),
            seaReach = reach(graph, nation, footprint, capitals, Moves.LAND_AND_SEA),
            landRivals = adjacent,
            seaRivals = seaRivals,
            capitalDistances = capitals.filterKeys { it != nation }.mapValues { (_, foe) ->
                Pair(fromCapital[foe], anywhere[foe])
            },
            approaches = graph.neighbours(capital, Moves.LAND_AND_SEA).sorted(),
            sphere = sole,
            contested = firstArrivals.keys.filter { firsts.getValue(it).size > 1 },
            sphereCitySpots = sole.sumOf { graph.cities(it).size },
            sphereGoods = goodsIn(graph, sole),
        )
    }

    /**
     * The regions within one and within two moves of the footprint, with their cities and goods.
     */
    private fun reach(
        graph: MapGraph,
        nation: String,
        footprint: List<String>,
        capitals: Map<String, String>,
        moves: Moves
    ): List<Reach> {
        val fan = expansion(graph, nation, footprint.toSet(), capitals, moves)
        // Unreached regions count as Int.MAX_VALUE so they fall outside both rings. The two-move
        // ring includes everything in the one-move ring.
        return (1..2).map { swings ->
            reachOf(graph, swings, graph.regions.filter { (fan[it] ?: Int.MAX_VALUE) <= swings })
        }
    }

    private fun reachOf(graph: MapGraph, moves: Int, regions: List<String>): Reach = Reach(
        moves = moves,
        regions = regions,
        citySpots = regions.sumOf { graph.cities(it).size },
        goods = goodsIn(graph, regions),
    )

    /**
     * A good is counted once per region that holds it, with keys in name order. Regions holding
     * [wine, salt] and [wine] give {salt=1, wine=2}.
     */
    private fun goodsIn(graph: MapGraph, regions: Iterable<String>): Map<String, Int> = regions
        .flatMap(graph::goods).groupingBy { it }.eachCount()
        .entries.sortedBy { it.key }.associate { it.key to it.value }

    /**
     * Counts of fortresses and ships add the placed ones to the unplaced ones. Caravans are
     * flattened into region and good pairs.
     */
    private fun setup(graph: MapGraph, entry: FixedSetupEntry, capital: String): StartingSetup {
        val startingSetup = StartingSetup(
            markers = entry.markers,
            cities = entry.cities,
            temples = entry.temples.size,
            caravans = entry.caravans.flatMap { (region, goods) -> goods.map { region to it } },
            markets = entry.markets,
            armies = entry.armies,
            fortresses = entry.fortresses + entry.fortressesAt.size,
            ships = entry.ships + entry.shipsAt.size,
            fortressesAt = entry.fortressesAt,
            shipsAt = entry.shipsAt,
        )
        // A setup may only name cities that exist on the map.
        startingSetup.cities.forEach { city ->
            require(graph.regionOfCity(city) != null) {
                "Unknown city $city in the setup of the nation at $capital"
            }
        }
        return startingSetup
    }

    /**
     * Chokepoints: places whose removal splits the graph of all places into more parts than it
     * already has.
     */
    private fun chokepoints(graph: MapGraph): List<Chokepoint> {
        val nodes = graph.places()
        return nodes.keys.sorted().mapNotNull { place ->
            val rest = nodes.keys - place
            val parts = MapGraph.groups(rest) { nodes.getValue(it) }
            // The first group is treated as the remainder and the rest as cut off. The later
            // filter keeps a place only if its parts outnumber the groups the whole graph already
            // has: with 2 groups already, 2 parts after removal is dropped and 3 parts is kept.
            if (parts.size <= 1) null else Chokepoint(place.id, parts.drop(1).map { part -> part.map { it.id } })
        }.filter { it.cutsOff.isNotEmpty() }.filter { (it.cutsOff.size + 1) > MapGraph.groups(nodes.keys) { nodes.getValue(it) }.size }
    }

    /** Land regions whose removal splits their land group. */
    private fun landChokepoints(graph: MapGraph): List<Chokepoint> {
        val groups = graph.landGroups()
        return graph.regions.sorted().mapNotNull { region ->
            val block = groups.first { region in it }.toSet() - region
            // A region alone in its group leaves an empty block, gives no parts and is never a
            // chokepoint.
            val parts = MapGraph.groups(block) { graph.landNeighbours(it) }
            if (parts.size <= 1) null else Chokepoint(region, parts.drop(1))
        }
    }

    /** Seas whose removal splits their group of connected seas. */
    private fun seaChokepoints(graph: MapGraph): List<Chokepoint> {
        val groups = MapGraph.groups(graph.seas.toSet()) { graph.seaNeighbours(it) }
        return graph.seas.sorted().mapNotNull { water ->
            val block = groups.first { water in it }.toSet() - water
            val parts = MapGraph.groups(block) { graph.seaNeighbours(it) }
            if (parts.size <= 1) null else Chokepoint(water, parts.drop(1))
        }
    }
}

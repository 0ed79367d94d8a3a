package com.dravalio.content.analysis

import com.dravalio.content.MapFile

/** Consistency checks over a map file, each answered as a [Finding]. */
object MapChecks {
    const val SYMMETRIC = "Borders listed on both sides"
    const val REACHABLE = "Every region and sea reachable"
    const val CAPITALS = "Every capital on the map"
    const val SYMBOLS = "Every region has a symbol"
    const val RARITY = "Symbol counts follow the rarity"
    const val EVERY_GOOD = "Every good on the map"

    /** The expected symbol count of a good, keyed by its supply. */
    val RARITY_PATTERN = mapOf(5 to 2, 7 to 3, 11 to 5)

    /**
     * Runs every check. The goods checked for symbols are the ones with a supply, or all of the
     * map's goods when no supplies are given.
     */
    fun run(
        file: MapFile,
        capitals: Map<String, String>,
        supplies: Map<String, Int>,
        pattern: Map<Int, Int> = RARITY_PATTERN,
    ): List<Finding> {
        val graph = MapGraph(file)
        return listOf(
            symmetric(file),
            reachable(graph),
            capitals(graph, capitals),
            rarity(graph, supplies, pattern),
            everyGood(graph, supplies.keys.ifEmpty { file.goods.toSet() }),
            symbols(graph),
        )
    }

    /** A neighbour is listed from both sides, a coast from both sides. */
    fun symmetric(file: MapFile): Finding {
        val regions = file.regions.associateBy { it.id }
        val seas = file.seas.associateBy { it.id }
        val problems = mutableListOf<String>()
        for (p in file.regions) {
            for (n in p.neighbors)
                // An id that names no region also fails here, because the lookup yields null and
                // null is not true.
                if (regions[n]?.neighbors?.contains(p.id) != true) problems += "${p.id} lists $n as a neighbour, but not the other way"
            for (c in p.seas)
                if (seas[c]?.coasts?.contains(p.id) != true) problems += "${p.id} lists the sea $c, which doesn't list it as a coast"
        }
        for (s in file.seas) {
            for (n in s.neighbors)
                if (seas[n]?.neighbors?.contains(s.id) != true) problems += "${s.id} lists $n as a neighbour, but not the other way"
            for (c in s.coasts)
                if (regions[c]?.seas?.contains(s.id) != true) problems += "${s.id} lists the coast $c, which doesn't list the sea"
        }
        return Finding(SYMMETRIC, problems.isEmpty(), problems)
    }

    /** Every region and every sea, from every stop, by land or by sea. */
    fun reachable(graph: MapGraph): Finding {
        val places = graph.places()
        val groups = MapGraph.groups(places.keys) { places.getValue(it) }
        // The first group counts as the connected map and every other group is reported as cut
        // off. With no places there are no groups, so the check passes.
        val problems = groups.drop(1).map { "cut off: ${it.joinToString()}" }
        return Finding(REACHABLE, groups.size <= 1, problems)
    }

    /** Every named capital is a region on the map. */
    fun capitals(graph: MapGraph, capitals: Map<String, String>): Finding {
        // Only the capital values are checked; the keys are used only in messages.
        val problems = capitals
            .filterValues { it !in graph.regions }
            .map { (a, p) -> "$a's capital $p is not on the map" }
        return Finding(CAPITALS, problems.isEmpty(), problems)
    }

    /**
     * Each good's symbol count matches the pattern for its supply, and a good with a lower supply
     * has no more symbols than one with a higher supply.
     */
    fun rarity(
        graph: MapGraph,
        supplies: Map<String, Int>,
        pattern: Map<Int, Int> = RARITY_PATTERN,
    ): Finding {
        val counts = symbolCounts(graph)
        val problems = mutableListOf<String>()
        // Sorting keeps the message order stable between runs.
        for ((good, supply) in supplies.entries.sortedBy { it.key }) {
            // A supply missing from the pattern skips only the exact-count check; that good still
            // takes part in the ordering check below.
            val wanted = pattern[supply] ?: continue
            // A good with no symbol anywhere is absent from the counts and is treated as 0.
            val actual = counts[good] ?: 0
            if (actual != wanted) problems += "$good: supply $supply, $actual symbol${if (actual == 1) "" else "s"} where the pattern has $wanted"
        }
        // Every ordered pair with p < q is compared, so each out-of-order pair is reported once,
        // and goods with equal supply are never compared. For example, supplies 5 and 7 with
        // counts 3 and 2 give one problem.
        for ((a, p) in supplies) for ((b, q) in supplies) if (p < q) {
            val ca = counts[a] ?: 0
            val cb = counts[b] ?: 0
            if (ca > cb) problems += "$a (supply $p) has more symbols than $b (supply $q)"
        }
        return Finding(RARITY, problems.isEmpty(), problems.distinct())
    }

    /** Every good has at least one symbol on the map. */
    fun everyGood(graph: MapGraph, goods: Set<String>): Finding {
        val counts = symbolCounts(graph)
        val missing = goods.sorted().filter { (counts[it] ?: 0) == 0 }.map { "$it has no symbol" }
        return Finding(EVERY_GOOD, missing.isEmpty(), missing)
    }

    /** Every region has a city or resource symbol. */
    fun symbols(graph: MapGraph): Finding {
        val ids = graph.regions.filter { graph.cities(it).isEmpty() && graph.goods(it).isEmpty() }
        return Finding(SYMBOLS, ids.isEmpty(), ids.map { "$it has no city or resource symbol: nothing can be built there but armies, ships and fortresses" })
    }

    /** How many symbols each good has across all regions. */
    fun symbolCounts(graph: MapGraph): Map<String, Int> =
        graph.regions.flatMap { graph.goods(it) }.groupingBy { it }.eachCount()
}

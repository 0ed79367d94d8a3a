package com.dravalio.content.analysis

/**
 * Result of analysing one map: counts, adjacency groups, chokepoints, goods, spheres per player
 * count and per-nation results, plus the pass/fail findings.
 */
data class MapAnalysisResult(
    val map: String,
    val regions: Int,
    val seas: Int,
    val citySpots: Int,
    val resourceSymbols: Int,
    /** Land regions grouped by mutual adjacency. One group means one landmass. */
    val landGroups: List<List<String>>,
    /** Sea zones grouped by mutual adjacency; one group means the ocean is one ocean. */
    val seaGroups: List<List<String>>,
    /** Places whose single closure isolates land from everything else. */
    val chokepoints: List<Chokepoint>,
    /** Closures isolating part of the land from the rest of the land. */
    val landChokepoints: List<Chokepoint>,
    /** Closures isolating part of the sea from the rest of the sea. */
    val seaChokepoints: List<Chokepoint>,
    /** Per good: its supply, and how many symbols actually carry it on the board. */
    val goods: List<GoodCount>,
    /** For each player count, each nation's sphere as (regions, seas). */
    val spheresByPlayers: Map<Int, Map<String, Pair<List<String>, List<String>>>>,
    /** Per-nation analysis. */
    val nations: List<NationAnalysis>,
    val findings: List<Finding>,
) {
    /**
     * Throws NoSuchElementException when no nation has this id; if several share it, the first in
     * list order is returned.
     */
    fun nation(id: String): NationAnalysis = nations.first { it.nation == id }
}

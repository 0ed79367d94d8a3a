package com.dravalio.content.analysis

/** Everything derived about one nation: the scouting report the player reads
 *  before claiming a capital. */
data class NationAnalysis(
    val nation: String,
    val capital: String,
    val setup: StartingSetup?,
    val start: List<String>,              // land packages around the capital
    val capitalLandNeighbours: List<String>,
    val capitalSeas: List<String>,        // seas bordering the capital — empty = landlocked
    val startSeas: List<String>,          // seas bordering the start
    val landReach: List<Reach>,
    val seaReach: List<Reach>,
    val landRivals: List<String>,
    val seaRivals: List<String>,
    val capitalDistances: Map<String, Pair<Int?, Int?>>, // rival -> pair of distances (land, land and sea); either may be unknown
    val approaches: List<String>,
    val sphere: List<String>,
    val contested: List<String>,
    val sphereCitySpots: Int,
    val sphereGoods: Map<String, Int>,
) {
    /**
     * Coastal depends only on seas touching the capital itself; seas that border only the start
     * packages do not count, so a start can reach the sea while its capital stays landlocked.
     */
    val coastal: Boolean get() = capitalSeas.isNotEmpty()

    /** Smallest known second distance to a rival capital;
     *  null when no such distance is known. */
    val nearestRivalCapital: Int?
        get() = capitalDistances.values.mapNotNull { it.second }.minOrNull()
}

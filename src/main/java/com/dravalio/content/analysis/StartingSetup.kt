package com.dravalio.content.analysis

/**
 * The opening setup: markers, cities, temples, caravans, markets, armies, fortresses and ships.
 */
data class StartingSetup(
    val markers: List<String>,
    val cities: List<String>,
    val temples: Int,
    /** Caravans as pairs; goods are keyed by the second element. */
    val caravans: List<Pair<String, String>>,
    val markets: List<String>,
    val armies: Int,
    val fortresses: Int,
    val ships: Int,
    val fortressesAt: List<String> = emptyList(),
    val shipsAt: List<String> = emptyList(),
) {
    /** Goods per key: 1 per caravan, 2 where the caravan's first element is a market. */
    val goodsPerTurn: Map<String, Int>
        get() = caravans.groupingBy { it.second }
            .fold(0) { acc, (region, _) -> acc + if (region in markets) 2 else 1 }

    /** The coins paid per turn: 1 per city + 1 per temple. */
    val coinsPerTurn: Int
        get() = cities.size + temples
}

package com.dravalio.content.analysis

/**
 * What a move reaches: its number of [moves], the [regions] it covers, the city
 * spots passed and the goods crossed with their counts.
 */
data class Reach(
    val moves: Int,
    val regions: List<String>,
    val citySpots: Int,
    val goods: Map<String, Int>,
) {
    /** Total of all goods counts. */
    val resourceSymbols get() = goods.values.sum()

    /**
     * Number of goods kinds: goods {a=2, b=3} gives 2 here and 5 for resourceSymbols.
     */
    val distinctGoods get() = goods.size
}

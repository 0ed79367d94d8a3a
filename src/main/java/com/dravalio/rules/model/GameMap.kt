package com.dravalio.rules.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The static board: its regions, its seas, and the connections between them.
 *
 * The constructor checks that the map is internally consistent — ids are
 * unique and every adjacency refers only to areas that exist.
 */
@Serializable
data class GameMap(
    val regions: List<Region>,
    val seas: List<Sea> = emptyList(),
    val regionBorders: Set<RegionBorder> = emptySet(),
    val seaBorders: Set<SeaBorder> = emptySet(),
    val coasts: Set<Coast> = emptySet(),
) {
    /** Derived from [regions]; never serialized. */
    @Transient private val regionsById: Map<RegionId, Region> = regions.associateBy { it.id }
    /**
     * Both lookup maps are declared above init because initializers run in order; if moved below,
     * init would read them as null.
     */
    @Transient private val seasById: Map<SeaId, Sea> = seas.associateBy { it.id }

    /**
     * Duplicate ids must fail here, because associateBy keeps only the last entry per id, so
     * lookups would silently lose regions or seas.
     */
    init {
        requireUnique(regions.map { it.id }, "region")
        requireUnique(seas.map { it.id }, "sea")

        regionBorders.forEach { b ->
            require(regionsById.containsKey(b.a) && regionsById.containsKey(b.b)) {
                "$b refers to an unknown region"
            }
        }
        seaBorders.forEach { b ->
            require(seasById.containsKey(b.a) && seasById.containsKey(b.b)) {
                "$b refers to an unknown sea"
            }
        }
        coasts.forEach { c ->
            require(regionsById.containsKey(c.region) && seasById.containsKey(c.sea)) {
                "$c refers to an unknown region or sea"
            }
        }
    }

    operator fun contains(id: RegionId): Boolean = regionsById.containsKey(id)
    operator fun contains(id: SeaId): Boolean = seasById.containsKey(id)

    /**
     * Throws for an unknown id; callers unsure of an id should check contains first.
     */
    fun region(id: RegionId): Region =
        regionsById[id] ?: throw IllegalArgumentException("Unknown region $id")

    fun sea(id: SeaId): Sea =
        seasById[id] ?: throw IllegalArgumentException("Unknown sea $id")

    /** True if the region borders at least one sea. */
    fun isCoastal(id: RegionId): Boolean = coasts.any { it.region == id }
}

fun <T> requireUnique(items: List<T>, what: String) {
    // [a, b, a, a] reports {a} once; an empty list passes.
    val duplicates = items.groupingBy { it }.eachCount().filterValues { it > 1 }.keys
    require(duplicates.isEmpty()) { "Duplicate $what: $duplicates" }
}

package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * The full board state: per-region and per-sea piece placements. Empty regions/seas are not stored
 * in the maps, so [regions] and [seas] contain only non-empty entries.
 */
@Serializable
data class Board(
    val regions: Map<RegionId, RegionState> = emptyMap(),
    val seas: Map<SeaId, SeaState> = emptyMap(),
) {
    /**
     * copy() runs this check too, so withRegion and withSea must drop empty states rather than
     * store them.
     */
    init {
        require(regions.values.all { !it.isEmpty }) { "Empty regions must not be stored" }
        require(seas.values.all { !it.isEmpty }) { "Empty seas must not be stored" }
    }

    /** State of a region, or [RegionState.EMPTY] if nothing is there. */
    fun region(id: RegionId): RegionState = regions[id] ?: RegionState.EMPTY

    /** State of a sea, or [SeaState.EMPTY] if nothing is there. */
    fun sea(id: SeaId): SeaState = seas[id] ?: SeaState.EMPTY

    /** Returns a copy with the region entry replaced; an [RegionState.isEmpty] state removes the entry. */
    fun withRegion(id: RegionId, state: RegionState): Board {
        return copy(regions = if (state.isEmpty) regions - id else regions + (id to state))
    }

    /** Returns a copy with the sea entry replaced; an [SeaState.isEmpty] state removes the entry. */
    fun withSea(id: SeaId, state: SeaState): Board {
        return copy(seas = if (state.isEmpty) seas - id else seas + (id to state))
    }

    /**
     * Total count of a piece [type], optionally restricted to one [owner] faction (null = any owner).
     * Pieces without an owner are never counted.
     */
    fun count(type: PieceType, owner: FactionId? = null): Int {
        fun counts(piece: FactionId?): Boolean = piece != null && (owner == null || piece == owner)

        // Sums per-faction tallies that pass the filter, e.g. {A: 2, B: 3} gives 2 for owner A and
        // 5 for a null owner.
        fun Map<FactionId, Int>.sumFor(): Int =
            entries.sumOf { (f, n) -> if (counts(f)) n else 0 }

        // Without an else branch, any new PieceType needs its own branch here.
        return when (type) {
            PieceType.CITY -> regions.values.sumOf { r -> r.cities.values.count { counts(it.owner) } }
            PieceType.TEMPLE -> regions.values.sumOf { r ->
                r.cities.values.count { it.temple && counts(it.owner) }
            }
            PieceType.CARAVAN -> regions.values.sumOf { r -> r.caravans.values.count { counts(it) } }
            // Each region holds at most one market, control marker or fortress, so each region
            // adds 0 or 1.
            PieceType.MARKET -> regions.values.count { counts(it.market) }
            PieceType.CONTROL_MARKER -> regions.values.count { counts(it.controlMarker) }
            PieceType.FORTRESS -> regions.values.count { counts(it.fortress) }
            PieceType.ARMY -> regions.values.sumOf { r -> r.armies.sumFor() }
            // Ships are counted in both places: ships stationed in regions plus ships in seas.
            PieceType.SHIP -> regions.values.sumOf { r -> r.ships.sumFor() } + seas.values.sumOf { s -> s.ships.sumFor() }
        }
    }

    companion object {
        val EMPTY = Board()
    }
}

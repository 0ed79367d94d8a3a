package com.dravalio.rules.occupation

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/** Why [faction] can't pillage [target] in [region], or null if it can. */
fun GameState.pillageProblem(faction: FactionId, region: RegionId, target: OccupationTarget): Refusal? {
    // Unknown regions are refused before board.region is called on them.
    if (region !in map) return RefusalCode.UNKNOWN_REGION_NAMED(region)
    val state = board.region(region)
    if ((state.armies[faction] ?: 0) == 0) return RefusalCode.NO_ARMIES_IN_REGION(region)
    // Any army of another faction counts as a defender, even next to this faction's own armies.
    if (state.armies.keys.any { it != faction }) return RefusalCode.DEFENDERS_REMAIN(region)
    // A fortress blocks only when another faction holds it; an empty one or this faction's own
    // does not.
    if (state.fortress != null && state.fortress != faction) return RefusalCode.DEFENDERS_REMAIN(region)
    // Markers must be refused before the owner lookup, because noEnemyBuilding fails on a marker.
    if (target == OccupationTarget.Marker) return RefusalCode.MARKER_NOT_PILLAGED()
    val owner = state.ownerOf(target)
    // A null owner means no building stands at the target; pillaging one's own building is refused
    // the same way.
    if (owner == null || owner == faction) return noEnemyBuilding(region, target)
    // Each faction may pillage a region only once, though other factions may still do so.
    if (faction in (pillaged[region] ?: emptySet())) return RefusalCode.ALREADY_PILLAGED_BY_YOU(region)
    return null
}

/** A city that is the capital of a faction cannot be pillaged. */
fun GameState.capitalCityProblem(region: RegionId, target: OccupationTarget): Refusal? =
    if (target is OccupationTarget.City &&
        factions.any { it.capital == region && it.capitalCity == target.symbol }
    ) RefusalCode.CAPITAL_CITY_NOT_DESTROYED() else null

/** A region already pillaged cannot be pillaged again. */
fun GameState.pillagedRegionProblem(region: RegionId): Refusal? =
    if ((pillaged[region] ?: emptySet()).isNotEmpty()) RefusalCode.REGION_ALREADY_PILLAGED(region)
    else null

/** The faction needs more armies in the region than it has occupying buildings there. */
fun GameState.pillagingArmyProblem(faction: FactionId, region: RegionId): Refusal? {
    val state = board.region(region)
    val occupying = state.occupations.count { it.occupier == faction }
    // At least one army must be free of occupying. For example, 2 armies with 2 occupations is
    // refused, and 3 with 2 passes.
    return if ((state.armies[faction] ?: 0) > occupying) null
    else RefusalCode.ARMIES_ALL_OCCUPYING_PILLAGE(region)
}

/** The region after the pillaged [target] is removed from it. */
fun RegionState.withoutBuilding(target: OccupationTarget): RegionState = when (target) {
    is OccupationTarget.City -> copy(cities = cities - target.symbol)

    is OccupationTarget.Temple ->
        copy(cities = cities + (target.symbol to cities.getValue(target.symbol).copy(temple = false)))

    is OccupationTarget.Caravan -> {
        // Once the last caravan is gone, the market goes with it.
        val remaining = caravans - target.symbol
        // the market goes with the last caravan
        copy(caravans = remaining, market = market?.takeIf { remaining.isNotEmpty() })
    }

    OccupationTarget.Market -> copy(market = null)
    // A marker is not a building. pillageProblem refuses it before this is reached.
    OccupationTarget.Marker -> error("A control marker can't be pillaged")
}

/** The refusal for a target that holds no enemy building. */
private fun noEnemyBuilding(region: RegionId, target: OccupationTarget): Refusal = when (target) {
    is OccupationTarget.City ->
        RefusalCode.NO_ENEMY_CITY_TO_PILLAGE(region, target.symbol + 1)

    is OccupationTarget.Caravan ->
        RefusalCode.NO_ENEMY_CARAVAN_TO_PILLAGE(region, target.symbol + 1)

    is OccupationTarget.Temple ->
        RefusalCode.NO_ENEMY_TEMPLE_TO_PILLAGE(region, target.symbol + 1)

    OccupationTarget.Market -> RefusalCode.NO_ENEMY_MARKET_TO_PILLAGE(region)
    // Unreachable through pillageProblem, which returns on a marker before calling this.
    OccupationTarget.Marker -> error("A control marker is refused before")
}

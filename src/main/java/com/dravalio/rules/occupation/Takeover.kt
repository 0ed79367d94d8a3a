package com.dravalio.rules.occupation

import com.dravalio.rules.building.linkedByShips
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Why [faction] can't take over [region], or null if it can.
 * The faction must have held the control marker since an earlier turn (unless [instant]),
 * and the region must border or be linked by ships to the faction's own regions.
 */
fun GameState.takeoverProblem(faction: FactionId, region: RegionId, instant: Boolean = false): Refusal? {
    if (region !in map) return RefusalCode.UNKNOWN_REGION_NAMED(region)
    val state = board.region(region)
    val heldSince = state.markerOccupiedSince
    // Each failure here gives the same refusal. The holder must be this faction, not yet in
    // control.
    if (heldSince == null ||
        state.holderOf(OccupationTarget.Marker) != faction ||
        state.controlMarker == faction || // already have control, why do we need it?
        !instant && heldSince >= turn
    ) {
        // heldSince >= turn means the marker was occupied this turn. A marker held since turn 3 is
        // allowed from turn 4, unless instant.
        return RefusalCode.MARKER_NOT_HELD_LONG_ENOUGH(faction, region)
    }
    // The target region is excluded, so it can't count as its own neighbour.
    val controlled = board.regions.filter { (id, other) -> id != region && other.controlMarker == faction }.keys
    // The capital counts as own territory even without its control marker.
    val ownTerritory = controlled + faction(faction).capital
    // The capital may be the target itself, so that case is skipped.
    if (ownTerritory.any { it != region && RegionBorder.between(it, region) in map.regionBorders }) return null
    if (linkedByShips(faction, ownTerritory, region)) return null
    return RefusalCode.NOT_NEXT_TO_OWN_REGION(region, faction)
}

/** Takeovers that a particular faction can make in this game state. */
fun GameState.dueTakeovers(faction: FactionId): List<RegionId> =
    board.regions.keys.sortedBy { it.value }.filter { takeoverProblem(faction, it) == null }

/**
 * Only the old owner's things change hands. Third factions keep theirs.
 */
private fun takenOverTransferred(holder: FactionId, previousOwner: FactionId, newOwner: FactionId): FactionId =
    // anything that had the old owner's name is now named after the newcomer
    if (holder == previousOwner) newOwner else holder

/**
 * The region after [newOwner] takes it over from [oldOwner].
 * Things belonging to the old owner become the newcomer's own, and the marker occupation ends.
 */
fun RegionState.takenOver(newOwner: FactionId, oldOwner: FactionId, turn: Int): RegionState =
    copy(
        controlMarker = newOwner,
        // anything named previously is renamed after the newcomer
        cities = cities.mapValues { (_, city) -> city.copy(owner = takenOverTransferred(city.owner, oldOwner, newOwner)) },
        caravans = caravans.mapValues { (_, owner) -> takenOverTransferred(owner, oldOwner, newOwner) },
        market = market?.let { takenOverTransferred(it, oldOwner, newOwner) },
        markerPlacedTurn = turn,
        occupations = occupations.filter { it.target != OccupationTarget.Marker },
        markerOccupiedSince = null
    )

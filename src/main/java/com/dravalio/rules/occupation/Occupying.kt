package com.dravalio.rules.occupation

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Occupation
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Occupation rules, and the [RegionState.withStandingOccupations] pass that releases occupations
 * which no longer stand.
 *
 * Pure: every function reads immutable state and returns a new one.
 */

/**
 * Why [faction] may not occupy [targets] in [region], or null when it may.
 * The faction needs armies there, no other faction's armies or fortress, distinct targets no more
 * numerous than its armies, and an enemy owner for each target; a capital's marker cannot be occupied.
 */
fun GameState.occupyProblem(faction: FactionId, region: RegionId, targets: List<OccupationTarget>): Refusal? {
  // Checked first, before this region is looked up on the board.
  if (region !in map) return RefusalCode.UNKNOWN_REGION_NAMED(region)
  val r = board.region(region)
  val marching = r.armies[faction] ?: 0
  if (marching == 0) return RefusalCode.NO_ARMIES_IN_REGION(region)
  if (r.armies.keys.any { it != faction }) return RefusalCode.DEFENDERS_REMAIN(region)
  if (r.fortress != null && r.fortress != faction) return RefusalCode.DEFENDERS_REMAIN(region)
  // Duplicates are checked before the count, so a repeated target gets this refusal rather than a
  // too-many one.
  if (targets.toSet().size != targets.size) return RefusalCode.OCCUPY_ONCE()
  if (targets.size > marching) return RefusalCode.OCCUPY_TOO_MANY(marching, region)
  for (target in targets) {
    val owner = r.ownerOf(target)
    if (owner == null || owner == faction) return noEnemyTarget(region, target)
    // Refused when this region is any faction's capital, not only the marker owner's.
    if (target == OccupationTarget.Marker && factions.any { it.capital == region }) {
      return RefusalCode.CAPITAL_MARKER_NOT_OCCUPIED()
    }
  }
  return null
}

/** [faction]'s armies in [region], one fewer if it pillaged there, and never below zero. */
fun GameState.occupationLimit(faction: FactionId, region: RegionId): Int {
  val marching = board.region(region).armies[faction] ?: 0
  val pillagers = pillaged[region] ?: emptySet()
  // With 3 armies and a pillage here the limit is 2; with 0 armies the -1 is raised to 0.
  return (marching - if (faction in pillagers) 1 else 0).coerceAtLeast(0)
}

/** A refusal when [faction] pillaged [region] and [count] exceeds its [GameState.occupationLimit]. */
fun GameState.pillagedArmyProblem(faction: FactionId, region: RegionId, count: Int): Refusal? {
  val limit = occupationLimit(faction, region)
  val refusal = RefusalCode.PILLAGING_ARMY_LIMIT(region, limit)
  val pillagers = pillaged[region] ?: emptySet()
  // Factions that did not pillage here get no refusal, whatever the count.
  return if (faction in pillagers && count > limit) refusal else null
}

/** The faction owning [target] in this region, ignoring occupations. */
fun RegionState.ownerOf(target: OccupationTarget): FactionId? =
  when (target) {
    is OccupationTarget.City -> cities[target.symbol]?.owner
    is OccupationTarget.Caravan -> caravans[target.symbol]
    is OccupationTarget.Temple -> cities[target.symbol]?.takeIf { it.temple }?.owner
    OccupationTarget.Market -> market
    OccupationTarget.Marker -> controlMarker
  }

/**
 * The faction holding [target] in this region: its occupier when an [Occupation] names it,
 * otherwise its owner.
 */
fun RegionState.holderOf(target: OccupationTarget): FactionId? =
  occupations.firstOrNull { it.target == target }?.occupier ?: ownerOf(target)

/**
 * Releases occupations that no longer stand.
 *
 * When more than one faction has armies or a fortress here, every occupation is released.
 * Otherwise an occupation is kept while its target is owned by another faction, and each occupier
 * keeps at most as many occupations as it has armies here, in list order. The marker's
 * occupied-since turn is cleared once the marker is no longer occupied.
 */
fun RegionState.withStandingOccupations(): RegionState {
  if (occupations.isEmpty()) return this
  // Distinct factions with armies or the fortress; a fortress held by the one army-holding faction
  // counts once, so only a second faction clears every occupation.
  if ((armies.keys + listOfNotNull(fortress)).toSet().size > 1) {
    return copy(occupations = emptyList(), markerOccupiedSince = null)
  }
  val kept = mutableListOf<Occupation>()
  val heldCount = mutableMapOf<FactionId, Int>()
  for (occupation in occupations) {
    val occupier = occupation.occupier
    val count = heldCount[occupier] ?: 0
    val owner = ownerOf(occupation.target)
    // An occupation falls when its target is unowned or now owned by its occupier, or once the
    // occupier already holds as many as its armies here. Earlier entries win, and an occupier with
    // no armies keeps none.
    if (owner != null && owner != occupier && count < (armies[occupier] ?: 0)) {
      heldCount[occupier] = count + 1
      kept += occupation
    }
  }
  // When nothing was dropped, the same instance is returned unchanged.
  if (kept == occupations) return this
  // The occupied-since turn survives only while some kept occupation still targets the marker.
  val marker = if (kept.any { it.target == OccupationTarget.Marker }) markerOccupiedSince else null
  return copy(occupations = kept, markerOccupiedSince = marker)
}

/** The refusal for a target in [region] that has no enemy owner; symbols are shown one-based. */
private fun noEnemyTarget(
  region: RegionId,
  target: OccupationTarget,
): Refusal? =
  when (target) {
    is OccupationTarget.City -> RefusalCode.NO_ENEMY_CITY_TO_OCCUPY(region, target.symbol + 1)
    is OccupationTarget.Caravan -> RefusalCode.NO_ENEMY_CARAVAN_TO_OCCUPY(region, target.symbol + 1)
    is OccupationTarget.Temple -> RefusalCode.NO_ENEMY_TEMPLE_TO_OCCUPY(region, target.symbol + 1)
    OccupationTarget.Market -> RefusalCode.NO_ENEMY_MARKET_TO_OCCUPY(region)
    OccupationTarget.Marker -> RefusalCode.NO_ENEMY_MARKER_TO_OCCUPY(region)
  }

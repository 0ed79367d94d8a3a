package com.dravalio.rules.movement

import com.dravalio.rules.battle.enemiesIn
import com.dravalio.rules.battle.isOwnRegion
import com.dravalio.rules.battle.transportRoute
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.power.peacePartner
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Why the faction may not move [count] armies from one region to
 * another, or null if it may. Only movable armies count (see
 * [freeArmies] and [pursuers]), enough armies must stay behind to
 * hold the faction's occupations, and there must be a land route
 * (see [landRoute]) or a transport route (see [transportRoute]).
 */
fun GameState.armyMoveProblem(
    faction: FactionId,
    from: RegionId,
    to: RegionId,
    count: Int,
): Refusal? {
    if (count < 1) return RefusalCode.MOVE_AT_LEAST_ONE_ARMY()
    if (!map.contains(from) || !map.contains(to)) return RefusalCode.UNKNOWN_REGION()
    val ours = board.region(from).armies[faction] ?: 0
    if (count > ours) return RefusalCode.ONLY_N_ARMIES_THERE(ours, from)
    val free = freeArmies(faction, from)
    val pursuing = pursuers(faction, from)
    // For example, with 5 armies present, 3 arrived and a pursuit of 2, free is 2, pursuers is
    // min(2, 3, 5) = 2, and 4 may move.
    val available = free + pursuing
    if (count > available) return RefusalCode.ONLY_N_ARMIES_UNMOVED(available, from)
    val occupiers = board.region(from).occupations.count { it.occupier == faction }
    // One army stays for each occupation the faction holds here. With 4 armies and 2 occupations,
    // at most 2 may leave.
    if (ours - count < occupiers) return RefusalCode.TOO_FEW_ARMIES_STAY(from, occupiers)
    if (from == to) return RefusalCode.MOVE_TO_ANOTHER_REGION()
    // At peace: no moving into a region of the peace partner
    peacePartner(faction)
        ?.let { friend -> if (isOwnRegion(friend, to)) return RefusalCode.AT_PEACE_NO_MOVING_IN(friend) }
    // Moving more than the free armies uses pursuers, who may not move in where enemies are
    if (count > free && enemiesIn(faction, to).isNotEmpty()) {
        return RefusalCode.FOUGHT_ARMIES_CANT_MOVE_IN()
    }
    // The land route is tried first, and the transport route only when there is none.
    if (!landRoute(faction, from, to) && transportRoute(faction, from, to) == null) {
        return RefusalCode.NO_ROUTE(to, from)
    }
    return null
}

/**
 * The faction's armies in this region minus those that arrived
 * there this turn, never below zero.
 */
fun GameState.freeArmies(faction: FactionId, region: RegionId): Int {
    val armies = board.region(region).armies[faction] ?: 0
    val arrived = armiesArrived[region]?.get(faction) ?: 0
    // When more arrived than remain, for example after losses, this gives 0, not a negative count.
    return (armies - arrived).coerceAtLeast(0)
}

/**
 * Armies of the faction pursuing into this region that may move on:
 * at most the pursuing armies, the armies that arrived there and the
 * armies present there. Zero if the faction pursues elsewhere or not at all.
 */
fun GameState.pursuers(faction: FactionId, region: RegionId): Int {
    val pursuit = pursuits[faction]
    if (pursuit == null || pursuit.region != region) return 0
    val arrived = armiesArrived[region]?.get(faction) ?: 0
    val present = board.region(region).armies[faction] ?: 0
    return minOf(pursuit.armies, arrived, present)
}

/**
 * Armies in this region the faction may still move: the free
 * armies plus the pursuers.
 */
fun GameState.movableArmies(faction: FactionId, region: RegionId) =
    freeArmies(faction, region) + pursuers(faction, region)

private fun GameState.landNeighbours(region: RegionId) =
    map.regionBorders.mapNotNull { border ->
        when (region) {
            border.a -> border.b
            border.b -> border.a
            else -> null
        }
    }

/**
 * Are the regions joined by land? By a region border, or through
 * as many extra regions as the faction's best road-move power allows;
 * every region passed must be the faction's own and free of enemies,
 * but the goal itself may be an enemy one.
 */
fun GameState.landRoute(faction: FactionId, from: RegionId, to: RegionId): Boolean {
    if (from == to) return false
    if (RegionBorder.between(from, to) in map.regionBorders) return true
    val extra = powersOf(faction).filterIsInstance<Power.RoadMove>()
        .maxOfOrNull { it.extraRegions } ?: 0
    // Without a road-move power, only a direct border counts.
    if (extra == 0) return false
    val visited = mutableSetOf(from)
    var frontier = listOf(from)
    repeat(extra) {
        // Every region passed must pass the ownership and enemy checks. `visited.add` comes last
        // so only passable regions are marked. Each region enters the frontier at most once, which
        // also stops the search from looping back.
        frontier = frontier.flatMap { landNeighbours(it) }
            .filter { region ->
                region != to && region != from &&
                    isOwnRegion(faction, region) && enemiesIn(faction, region).isEmpty() &&
                    visited.add(region)
            }
        // A hit here means a chain of at most `extra` own, enemy-free regions ends next to the
        // goal. With `extra` = 2, from A through B and C to an enemy goal D is allowed.
        if (frontier.any { RegionBorder.between(it, to) in map.regionBorders }) return true
    }
    return false
}

/**
 * Why the faction may not move [count] ships from a region or sea
 * to the given sea, or null if it may. Ships that arrived at sea this
 * turn may not move again, and the sea must be within [shipReach].
 */
fun GameState.shipMoveProblem(faction: FactionId, from: Location, to: SeaId, count: Int): Refusal? {
    if (count < 1) return RefusalCode.MOVE_AT_LEAST_ONE_SHIP()
    if (!map.contains(to)) return RefusalCode.UNKNOWN_SEA(to)
    val here = when (from) {
        is Location.InRegion -> board.region(from.region).ships[faction] ?: 0
        is Location.AtSea -> board.sea(from.sea).ships[faction] ?: 0
    }
    if (count > here) return RefusalCode.ONLY_N_SHIPS_THERE(here)
    // Ships that arrived at this sea during the turn must stay there
    val staying = if (from is Location.AtSea) shipsArrived[from.sea]?.get(faction) ?: 0 else 0
    // For example, with 5 ships at sea of which 2 arrived this turn, at most 3 may move. In a
    // region nothing counts as arrived.
    if (count > here - staying) return RefusalCode.ONLY_N_SHIPS_UNMOVED(here - staying)
    if (from is Location.AtSea && from.sea == to) return RefusalCode.NOT_NEXT_TO_SHIPS(to)
    if (to !in shipReach(faction, from)) return RefusalCode.NOT_NEXT_TO_SHIPS(to)
    return null
}

/**
 * The seas the faction's ships can reach: the seas on the coast of a
 * region or next to a sea, plus as many seas further as the faction's
 * best sea-voyage power allows. The starting sea itself is left out.
 */
fun GameState.shipReach(faction: FactionId, from: Location): Set<SeaId> {
    val first = when (from) {
        is Location.InRegion -> map.coasts.filter { it.region == from.region }.map { it.sea }
        is Location.AtSea -> seaNeighbours(from.sea)
    }
    val extra = powersOf(faction).filterIsInstance<Power.SeaVoyage>()
        .maxOfOrNull { it.extraSeas } ?: 0
    val result = first.toMutableSet()
    var frontier = first
    // `result::add` keeps only seas not yet reached, so each sea is expanded once. With `extra` =
    // 0, only the first ring remains.
    repeat(extra) { frontier = frontier.flatMap { seaNeighbours(it) }.filter(result::add) }
    // Later rings can lead back to the starting sea, so it is removed at the end.
    if (from is Location.AtSea) result -= from.sea
    return result
}

private fun GameState.seaNeighbours(sea: SeaId) =
    map.seaBorders.mapNotNull { border ->
        when (sea) {
            border.a -> border.b
            border.b -> border.a
            else -> null
        }
    }

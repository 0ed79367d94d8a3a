package com.dravalio.rules.power

import com.dravalio.rules.battle.isOwnRegion
import com.dravalio.rules.battle.transportRoute
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionBorder
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.occupation.holderOf
import com.dravalio.rules.occupation.takeoverProblem
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/**
 * Returns the refusal, or null if [faction] may use its instant takeover on [region]: once per
 * turn, only where [faction] holds the region's marker but doesn't own its control marker yet.
 */
fun GameState.instantTakeoverProblem(faction: FactionId, region: RegionId): Refusal? {
    if (powersOf(faction).filterIsInstance<Power.InstantTakeover>().isEmpty()) {
        return RefusalCode.ONLY_SHEBA_OWNER()
    }
    // Membership in this set marks the power as spent, which is what limits it to once per turn.
    if (faction in instantTakeoverUsed) return RefusalCode.SHEBA_ONCE_PER_TURN()
    if (region !in map) return RefusalCode.UNKNOWN_REGION_NAMED(region)
    val holderOfMarker = board.region(region).holderOf(OccupationTarget.Marker)
    // Refused both when someone else holds the marker and when the faction already owns the
    // control marker.
    if (holderOfMarker != faction || board.region(region).controlMarker == faction) {
        return RefusalCode.MARKER_NOT_HELD(region)
    }
    // The remaining takeover rules still apply, with the instant flag passed on.
    return takeoverProblem(faction, region, instant = true)
}

/** The faction holding the Peace power, or null if nobody has it. */
val GameState.peaceMaker: FactionId?
    get() = players
        .firstOrNull { powersOf(it.faction).filterIsInstance<Power.Peace>().isNotEmpty() }?.faction

/**
 * The player who must still decide on the Peace: its holder, during the fight phase and only
 * while the decision hasn't been made.
 */
val GameState.peaceDecider: PlayerId?
    get() {
        // Null outside the fight phase and once the decision is made, even if a Peace holder
        // exists.
        val faction = peaceMaker
            ?.takeIf { phase == Phase.FIGHTING && !peaceDecided } ?: return null
        return players.first { it.faction == faction }.id
    }

/**
 * Returns the refusal, or null if [owner] may make peace with [opponent]. No opponent means no
 * peace, which is always allowed.
 */
fun GameState.peaceProblem(owner: FactionId, opponent: FactionId?): Refusal? {
    if (opponent == null) return null
    if (opponent == owner) return RefusalCode.PEACE_WITH_OPPONENT()
    if (players.none { it.faction == opponent }) return RefusalCode.NOT_A_FACTION(opponent)
    // The holder may not pick the same opponent as its last peace.
    if (lastPeace[owner] == opponent) return RefusalCode.PEACE_TWICE(opponent)
    return null
}

/** The other side of the current peace, if [faction] is part of it. */
fun GameState.peacePartner(faction: FactionId): FactionId? = peace?.let {
    when (faction) {
        it.owner -> it.opponent
        it.opponent -> it.owner
        else -> null
    }
}

/** Regions of the Peace holder that still contain armies of its opponent, sorted by id. */
fun GameState.armiesToWithdraw(): List<RegionId> {
    val peace = peace ?: return emptyList()
    return board.regions.filter { (region, state) ->
        val defenderArmies = state.armies[peace.opponent] ?: 0
        defenderArmies > 0 && isOwnRegion(peace.owner, region)
    }.keys.sortedBy { it.value }
}

/** The player who must currently withdraw armies (the [peace]'s opponent), if any. */
val GameState.withdrawer: PlayerId?
    get() {
        // Becomes null as soon as the last region is cleared, even while the peace itself still
        // stands.
        val peace = peace?.takeIf { armiesToWithdraw().isNotEmpty() } ?: return null
        return players.first { it.faction == peace.opponent }.id
    }

/** Regions [faction] can reach from [from] in one step, over a border or a transport route. */
private fun GameState.regionsInOneStep(faction: FactionId, from: RegionId): List<RegionId> {
    // The starting region is never a target, even if a route leads back to it.
    return map.regions.map { it.id }.filter { region ->
        region != from && (
            RegionBorder.between(from, region) in map.regionBorders || transportRoute(faction, from, region) != null
            )
    }
}

/**
 * Where [faction] may withdraw its armies from [from]: its own regions first, then empty ones,
 * then any not owned by the Peace holder.
 */
fun GameState.withdrawalTargets(faction: FactionId, from: RegionId): List<RegionId> {
    val reachable = regionsInOneStep(faction, from)
    val declarer = peace?.owner
    val own = reachable.filter { isOwnRegion(faction, it) }
    // Each tier is used only when the tier before it is empty; the tiers are never merged.
    if (own.isNotEmpty()) return own
    val unowned = reachable.filter { isUnoccupied(it) }
    if (unowned.isNotEmpty()) return unowned
    // With no peace in force every reachable region qualifies here, so this tier is empty only
    // when nothing is reachable.
    val enemy = reachable.filter { declarer == null || !isOwnRegion(declarer, it) }
    if (enemy.isNotEmpty()) return enemy
    return emptyList()
}

private fun GameState.isUnoccupied(region: RegionId): Boolean = with(board.region(region)) {
    controlMarker == null && armies.isEmpty() && fortress == null
}

/** Returns the refusal, or null if [faction] may withdraw [count] of its armies from [from] to [to]. */
fun GameState.withdrawProblem(faction: FactionId, from: RegionId, to: RegionId, count: Int): Refusal? {
    if (from !in armiesToWithdraw()) return RefusalCode.NO_ARMIES_MUST_LEAVE(from)
    // With no armies of the faction in the region the range is 1..0, so every count is refused; a
    // count of zero is refused too.
    if (count !in 1..(board.region(from).armies[faction] ?: 0)) {
        return RefusalCode.ONLY_N_ARMIES_THERE(board.region(from).armies[faction] ?: 0, from)
    }
    if (to !in withdrawalTargets(faction, from)) return RefusalCode.WITHDRAWAL_TARGETS()
    return null
}

package com.dravalio.rules.victory

import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GameWon
import com.dravalio.rules.event.HoldBroken
import com.dravalio.rules.event.RegionHeld
import com.dravalio.rules.event.WinReason
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.TieBreak
import com.dravalio.rules.trade.straitsHeld

/**
 * Winning by holding a region for a number of turns, and the winner decided
 * on the last turn.
 */

/**
 * The player holding [region], or null. The region must carry the control
 * marker of that player's faction, and no other faction may occupy it.
 */
fun GameState.regionHolder(region: RegionId): PlayerId? {
    val state = board.region(region)
    // An unmarked region has no holder, even if occupied.
    val controller = state.controlMarker ?: return null
    // Any occupation by a different faction contests the region.
    if (state.occupations.any { it.occupier != controller }) return null
    // Null when no player has the marker's faction.
    return players.firstOrNull { it.faction == controller }?.id
}

/** The hold count [player] reaches by holding the region this turn. */
fun GameState.nextHoldCount(player: PlayerId): Int {
    // A hold by another player does not carry over, so the count restarts at 1.
    val kept = hold?.takeIf { it.player == player }
    return (kept?.turns ?: 0) + 1
}

/**
 * The hold check for the hold region:
 *
 *   - a hold existed and the holder changed (including lost) → HoldBroken
 *   - the region has a holder → RegionHeld(count)
 *   - count reached holdRegion.turns → GameWon(HELD_REGION)
 */
fun GameState.holdEvents(): List<GameEvent> {
    // This local hold is the rules' hold region; this.hold is the running hold in the state.
    val hold = buildRules.holdRegion ?: return emptyList()
    val holder = regionHolder(hold.region)
    val events = mutableListOf<GameEvent>()

    this.hold?.let { held ->
        if (holder != held.player) {
            // Also raised when nobody holds the region now.
            events += HoldBroken(held.player, hold.region)
        }
    }
    if (holder != null) {
        val turns = nextHoldCount(holder)
        events += RegionHeld(holder, hold.region, turns)
        // With turns 3, a player who held the two previous turns reaches 3 here and wins.
        if (turns >= hold.turns) {
            events += GameWon(holder, WinReason.HELD_REGION)
        }
    }
    return events
}

/**
 * The winner once the last turn is reached and nobody has won yet, else null.
 *
 * Ties resolve by [BuildRules.lastTurn]'s `tieBreaks`, in listed order,
 * each stage narrowing the set; then by recorded holds, and turn order is the
 * last resort.
 */
fun GameState.lastTurnWinner(): PlayerId? {
    val rules = buildRules.lastTurn ?: return null
    // Also applies on turns after the last one, unless a winner already exists.
    if (turn < rules.turn || winner != null) return null
    var tied = players.map { it.id }
    for (tieBreak in rules.tieBreaks) {
        if (tied.size == 1) break
        val scores = tied.associateWith { tieBreakScore(tieBreak, it) }
        val best = scores.values.max()
        tied = tied.filter { scores.getValue(it) == best }
    }
    // Still tied: among players with a hold record, the lowest `first` wins.
    if (tied.size > 1) {
        // Players without a hold record drop out here; if none has one, the set stays as it was.
        val holdStarts = tied.mapNotNull { id -> holdRecords[id]?.let { id to it.first } }
        val earliest = holdStarts.minOfOrNull { it.second }
        tied = holdStarts.filter { it.second == earliest }.map { it.first }.ifEmpty { tied }
    }
    // Turn order is the last resort (players' order when none is set);
    // players missing from it come last.
    val seating = order.ifEmpty { players.map { it.id } }
    // indexOf gives -1 for players missing from the seating, mapped to MAX_VALUE so they sort
    // last.
    return tied.minBy { seating.indexOf(it).takeIf { i -> i >= 0 } ?: Int.MAX_VALUE }
}

/** One player's score under a single tie-break stage. */
fun GameState.tieBreakScore(tieBreak: TieBreak, player: PlayerId): Int = when (tieBreak) {
    TieBreak.COINS ->
        // Coins held before building, when recorded.
        coinsBeforeBuilding[player] ?: this.player(player).coins
    TieBreak.REGIONS ->
        board.regions.values.count { it.controlMarker == this.player(player).faction }
    TieBreak.HOLDS_REGION ->
        if (buildRules.holdRegion?.let { regionHolder(it.region) } == player) 1 else 0
    TieBreak.STRAITS -> straitsHeld()[player] ?: 0
    // Turns recorded holding the region.
    TieBreak.HOLD_TURNS -> holdRecords[player]?.turns ?: 0
}

/**
 * Whether [turn] is the last turn and coins are one of its tie-breaks.
 */
fun GameState.isLastTurnCoinsMoment(turn: Int): Boolean {
    val rules = buildRules.lastTurn ?: return false
    // Only the exact last turn matches, unlike lastTurnWinner.
    return turn == rules.turn && TieBreak.COINS in rules.tieBreaks
}

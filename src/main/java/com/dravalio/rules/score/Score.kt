package com.dravalio.rules.score

import com.dravalio.rules.event.LeaderChosen
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.random.RandomSource

/**
 * [player]'s score of [kind]: trade counts caravans and markets, building counts cities and
 * temples (temples twice with [Power.TemplesCountDouble]), fighting counts fortresses; the
 * bonuses of the player's heroes and wonders for [kind] are added.
 */
fun score(state: GameState, player: PlayerId, kind: ScoreKind): Int {
    val owner = state.player(player)
    val faction = owner.faction
    val board = state.board
    val pieces = when (kind) {
        ScoreKind.TRADER -> board.count(PieceType.CARAVAN, faction) + board.count(PieceType.MARKET, faction)
        ScoreKind.BUILDER -> {
            val temple = if (Power.TemplesCountDouble in state.powersOf(faction)) 2 else 1
            board.count(PieceType.CITY, faction) + temple * board.count(PieceType.TEMPLE, faction)
        }
        ScoreKind.FIGHTER -> board.count(PieceType.FORTRESS, faction)
    }
    return pieces +
        owner.heroes.sumOf { state.hero(it).bonus(kind) } +
        owner.wonders.sumOf { state.wonder(it).bonus(kind) }
}

/**
 * The leader of [kind] among [among]: the highest score; on a tie, who reached it first (the
 * earliest last gain, none counting as earliest); still tied, drawn at random among them.
 */
fun GameState.chooseLeader(
    kind: ScoreKind,
    random: RandomSource,
    among: List<PlayerId> = players.map { it.id },
): LeaderChosen {
    val scores = among.associateWith { score(this, it, kind) }
    val best = scores.values.max()
    val top = among.filter { scores.getValue(it) == best }
    fun reached(player: PlayerId): Long = lastGain[player]?.get(kind) ?: 0L
    val first = top.minOf { reached(it) }
    val tied = top.filter { reached(it) == first }
    if (tied.size == 1) return LeaderChosen(kind, tied.single())
    return LeaderChosen(kind, tied[random.nextInt(tied.size)], tied)
}

/**
 * This state, one event after [before]: counts the event and records it as the last gain of
 * every player and kind whose score rose.
 */
fun GameState.trackScoreGains(before: GameState): GameState {
    val number = before.eventCount + 1
    var gains = lastGain
    for (player in players) {
        if (before.players.none { it.id == player.id }) continue
        for (kind in ScoreKind.entries) {
            if (score(this, player.id, kind) > score(before, player.id, kind)) {
                gains = gains + (player.id to (gains[player.id].orEmpty() + (kind to number)))
            }
        }
    }
    return copy(eventCount = number, lastGain = gains)
}

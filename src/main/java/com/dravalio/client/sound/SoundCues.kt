package com.dravalio.client.sound

import com.dravalio.rules.engine.Waiting
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.ContributionsRevealed
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GameWon
import com.dravalio.rules.event.GoodPicked
import com.dravalio.rules.event.HeroRecruited
import com.dravalio.rules.event.PiecePlaced
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.event.WonderBuilt
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.PlayerId

/**
 * Which one cue a moment is worth — a pure function of what just happened.
 */
object SoundCues {

    fun of(
        events: List<GameEvent>,
        state: GameState,
        me: PlayerId,
        before: Waiting?,
        after: Waiting?,
    ): SoundKind? {
        // With no events there is no cue, even if your turn has just started.
        if (events.isEmpty()) return null
        // mine is null when you are not among the players. Then only GameWon, HeroRecruited and
        // WonderBuilt can add a cue, and there is no your-move cue.
        val mine = state.players.find { it.id == me }?.faction

        // A set, so several events of one kind count as a single candidate.
        val warranted = buildSet {
            for (event in events) when (event) {
                is GameWon -> add(SoundKind.GAME_WON)
                // Only battles your own faction fought in.
                is BattleFought ->
                    if (mine != null && (event.attacker == mine || event.defender == mine)) add(SoundKind.BATTLE)
                is SeaBattleFought ->
                    if (mine != null && (event.attacker == mine || event.defender == mine)) add(SoundKind.BATTLE)
                // Only heroes recruited by someone else.
                is HeroRecruited -> if (event.player != me) add(SoundKind.HERO)
                // Your own wonder sounds as building, a rival's as hero.
                is WonderBuilt -> if (event.player == me) add(SoundKind.BUILDING) else add(SoundKind.HERO)
                is PiecePlaced -> if (mine != null && event.owner == mine) add(SoundKind.BUILDING)
                // Trade news, once you have a faction in the game.
                is ContributionsRevealed, is GoodPicked -> if (mine != null) add(SoundKind.TRADE)
                else -> {}
            }
        }

        // Your move: you are waited on now, but were not before.
        val yourTurn = mine != null && me in (after?.players ?: emptyList()) &&
            before?.players?.contains(me) != true

        // Priority follows SoundKind order. BUILDING together with YOUR_MOVE gives YOUR_MOVE, and
        // BATTLE beats both. A null before counts as not waited on earlier.
        return (if (yourTurn) warranted + SoundKind.YOUR_MOVE else warranted)
            // One cue per moment — the earliest kind in declaration order wins.
            .minByOrNull { it.ordinal }
    }
}

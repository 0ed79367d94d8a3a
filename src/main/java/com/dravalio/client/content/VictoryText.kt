package com.dravalio.client.content

import com.dravalio.client.board.MapGeometry
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.spoken_or
import com.dravalio.client.generated.resources.vt_great_wonder
import com.dravalio.client.generated.resources.vt_heroes_and_wonders
import com.dravalio.client.generated.resources.vt_holding
import com.dravalio.client.generated.resources.vt_holds
import com.dravalio.client.generated.resources.vt_how_great_wonder
import com.dravalio.client.generated.resources.vt_how_held
import com.dravalio.client.generated.resources.vt_how_held_for
import com.dravalio.client.generated.resources.vt_how_heroes
import com.dravalio.client.generated.resources.vt_how_last_turn
import com.dravalio.client.generated.resources.vt_last_turn
import com.dravalio.client.generated.resources.vt_nobody_holds
import com.dravalio.client.generated.resources.vt_summary
import com.dravalio.client.generated.resources.vt_the_region
import com.dravalio.client.generated.resources.vt_turns
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.rules.event.WinReason
import com.dravalio.rules.model.BuildRules
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.RegionId

/**
 * The game's words for its win conditions: the conditions in force, a summary of them, the last turn,
 * how the hold stands, and how a game was won.
 *
 * It returns [UiText], not strings, so the words are resolved from the game's resources by the caller.
 * [regionName] names a region, defaulting to the bundled map's names. The factions' names come from
 * their `displayName`.
 */
class VictoryText(private val regionName: (RegionId) -> String = ::regionNameOf) {

    /** Every condition that wins the game, each as its own sentence. */
    fun conditions(rules: BuildRules): List<UiText> = buildList {
        if (rules.greatWonderWins) add(uiText(Res.string.vt_great_wonder, rules.greatWonderCost))
        if (rules.heroesAndWondersWin)
            add(uiPlural(Res.plurals.vt_heroes_and_wonders, rules.heroesAndWondersToWin))
        rules.holdRegion?.let { add(uiText(Res.string.vt_holding, regionName(it.region), turns(it.turns))) }
    }

    /** The conditions above in one sentence, the last of several joined by "or". */
    fun summary(rules: BuildRules): UiText = uiText(
        Res.string.vt_summary,
        conditions(rules).let { all ->
            if (all.size <= 1) UiText.Joined(all, ", ")
            else uiText(Res.string.spoken_or, UiText.Joined(all.dropLast(1), ", "), all.last())
        },
    )

    /** The game's last turn, or null where the rules set none. */
    fun lastTurn(rules: BuildRules): UiText? =
        rules.lastTurn?.let { uiText(Res.string.vt_last_turn, it.turn) }

    /** How the hold stands, or null where the rules have no region to hold. */
    fun progress(state: GameState): UiText? {
        val hold = state.buildRules.holdRegion ?: return null
        val region = regionName(hold.region)
        // With no claim, the sentence says nobody holds the region.
        val claim = state.hold
            ?: return uiText(Res.string.vt_nobody_holds, region, turns(hold.turns))
        return uiText(
            Res.string.vt_holds, state.player(claim.player).faction.displayName,
            region, claim.turns, turns(hold.turns),
        )
    }

    /** How [winner] won the game, for the given [reason]. */
    fun how(state: GameState, winner: PlayerId, reason: WinReason): UiText = when (reason) {
        WinReason.GREAT_WONDER -> uiText(Res.string.vt_how_great_wonder)
        WinReason.HEROES_AND_WONDERS -> {
            val player = state.player(winner)
            // This is the player's actual count, which may exceed the rules' threshold.
            uiPlural(Res.plurals.vt_how_heroes, player.heroes.size + player.wonders.size)
        }
        WinReason.HELD_REGION -> {
            val rules = state.buildRules
            // The rules' region is preferred, then the region in the state's hold.
            val region = rules.holdRegion?.region ?: state.hold?.region
            // With no region known, the generic words for "the region" stand in for a name.
            val name = region?.let(regionName)?.let(::verbatim) ?: uiText(Res.string.vt_the_region)
            // The turn count is said only where the rules give one.
            rules.holdRegion?.let { uiText(Res.string.vt_how_held_for, name, turns(it.turns)) }
                ?: uiText(Res.string.vt_how_held, name)
        }
        // Without a last turn in the rules, the current turn is reported.
        WinReason.LAST_TURN -> uiText(
            Res.string.vt_how_last_turn,
            state.buildRules.lastTurn?.turn ?: state.turn,
        )
    }

    /** Why `winner` has won, read from the board: the held region, then the heroes and wonders, then
     *  the last turn, and otherwise the great wonder. */
    fun reasonOf(state: GameState, winner: PlayerId): WinReason {
        val rules = state.buildRules
        val hold = rules.holdRegion
        val claim = state.hold
        // A hold wins only for the winner's own claim, and only once its turns reach the rules'
        // count. With 3 turns needed, a claim of 2 turns falls through to the checks below.
        if (hold != null && claim != null && claim.player == winner && claim.turns >= hold.turns)
            return WinReason.HELD_REGION
        val player = state.player(winner)
        // The positive-threshold check keeps a threshold of 0 from making every player win here.
        // With 3 to win, two heroes and one wonder are enough.
        if (rules.heroesAndWondersToWin > 0 && player.heroes.size + player.wonders.size >= rules.heroesAndWondersToWin)
            return WinReason.HEROES_AND_WONDERS
        // The last-turn win only counts once the turn has reached the rules' last turn and the
        // game is in the fighting phase.
        if (rules.lastTurn != null && state.turn >= rules.lastTurn!!.turn && state.phase == Phase.FIGHTING)
            return WinReason.LAST_TURN
        // Anything not matched above is taken as a great-wonder win.
        return WinReason.GREAT_WONDER
    }

    private fun turns(count: Int): UiText = uiPlural(Res.plurals.vt_turns, count)
}

/**
 * The region's name from the bundled map, or the region's own id where the map cannot name it.
 */
fun regionNameOf(region: RegionId): String =
    try { MapGeometry.bundled.region(region).name } catch (_: Throwable) { region.value }

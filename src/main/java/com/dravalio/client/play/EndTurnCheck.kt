package com.dravalio.client.play

import com.dravalio.client.content.HeroInfos
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.thing_army
import com.dravalio.client.generated.resources.thing_caravan
import com.dravalio.client.generated.resources.thing_city
import com.dravalio.client.generated.resources.thing_control_marker
import com.dravalio.client.generated.resources.thing_fortress
import com.dravalio.client.generated.resources.thing_great_wonder
import com.dravalio.client.generated.resources.thing_market
import com.dravalio.client.generated.resources.thing_ship
import com.dravalio.client.generated.resources.thing_temple
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.client.net.ClientSettings
import com.dravalio.rules.engine.Decision
import com.dravalio.rules.engine.waiting
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.plan.BuildPlanner
import com.dravalio.rules.plan.FightPlanner
import com.dravalio.rules.plan.Selection
import com.dravalio.rules.plan.Units

/**
 * Works out what a player still leaves undone when ending the turn, and whether to ask about it.
 */
object EndTurnCheck {
    /**
     * What is worth saying about leaving the turn as it stands, or null when nothing is. Only applies
     * when the turn waits on this player alone.
     */
    fun leftovers(state: GameState, me: PlayerId, heroes: HeroInfos = HeroInfos.bundled): Leftovers? {
        // Nothing is pending, so there is nothing to warn about.
        val waiting = state.waiting ?: return null
        // Skips turns shared with others and any decision other than a turn.
        if (waiting.decision != Decision.TURN || waiting.players != listOf(me)) return null

        // Only building and fighting leave anything undone, and an empty list gives null rather
        // than an empty Leftovers.
        return when (state.phase) {
            Phase.BUILDING -> purchases(state, me, heroes)
                .takeIf { it.isNotEmpty() }?.let { Leftovers.Purchases(it) }
            Phase.FIGHTING -> movers(state, me)
                .takeIf { it.isNotEmpty() }?.let { Leftovers.Movers(it) }
            else -> null
        }
    }

    /**
     * What could still be bought or built, as each thing is called on screen.
     */
    private fun purchases(state: GameState, me: PlayerId, heroes: HeroInfos): List<UiText> {
        // Options are gathered from every region, so the same piece can appear many times.
        val buying = state.map.regions.flatMap { BuildPlanner.options(state, me, it.id) }
        // Only options with a payment count, and the set keeps each piece once.
        val buyable = buying.filter { it.payment != null }.map { it.piece }.toSet()
        val heroesAndWonders = BuildPlanner.heroesAndWonders(state, me)
            .filter { it.action != null }.map { heroes.of(it.id).name }.sorted().map { verbatim(it) }
        val greatWonder = if (BuildPlanner.greatWonder(state, me) != null) listOf(uiText(Res.string.thing_great_wonder)) else emptyList()
        // Pieces follow PieceType declaration order, then heroes and wonders, then the great
        // wonder.
        return PieceType.entries.filter { it in buyable }.map { named(it) } + heroesAndWonders + greatWonder
    }

    /**
     * Places where units of each kind could still be sent somewhere, with how many are available.
     */
    private fun movers(state: GameState, me: PlayerId): List<Mover> {
        val places = state.map.regions.map { Location.InRegion(it.id) } +
            state.map.seas.map { Location.AtSea(it.id) }
        return Units.entries.flatMap { units ->
            places.mapNotNull { place ->
                val count = FightPlanner.available(state, me, place, units)
                // A single unit is enough to ask whether the group can reach anything.
                val selection = Selection(place, 1, units)
                // A group that could reach nothing is nothing still to do.
                if (count <= 0 || FightPlanner.targets(state, me, selection).isEmpty()) null
                else Mover(selection, count)
            }
        }
    }

    /**
     * Exhaustive over PieceType, so a new piece type will not compile until it gets a name here.
     */
    private fun named(piece: PieceType): UiText = uiText(
        when (piece) {
            PieceType.CARAVAN -> Res.string.thing_caravan
            PieceType.CITY -> Res.string.thing_city
            PieceType.MARKET -> Res.string.thing_market
            PieceType.TEMPLE -> Res.string.thing_temple
            PieceType.ARMY -> Res.string.thing_army
            PieceType.SHIP -> Res.string.thing_ship
            PieceType.FORTRESS -> Res.string.thing_fortress
            PieceType.CONTROL_MARKER -> Res.string.thing_control_marker
        },
    )

    /** Whether to ask before ending the turn in this game; false once the player turned it off. */
    fun asks(settings: ClientSettings, game: String): Boolean =
        settings.getString(key(game)) != OFF

    /**
     * The key holds the game id, so turning it off in one game leaves the others asking.
     */
    fun stopAsking(settings: ClientSettings, game: String) = settings.putString(key(game), OFF)

    private fun key(game: String) = "end_turn_question.$game"

    /**
     * Any other stored value, including none, keeps the question on.
     */
    private const val OFF = "off"
}

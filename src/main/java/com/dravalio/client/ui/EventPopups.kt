package com.dravalio.client.ui

import com.dravalio.client.content.HeroInfos
import com.dravalio.client.content.VictoryText
import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.battle_and
import com.dravalio.client.generated.resources.game_over
import com.dravalio.client.generated.resources.hold_progress
import com.dravalio.client.generated.resources.hold_progress_you
import com.dravalio.client.generated.resources.popup_attack
import com.dravalio.client.generated.resources.popup_attack_support
import com.dravalio.client.generated.resources.popup_attack_support_both
import com.dravalio.client.generated.resources.popup_battle_in
import com.dravalio.client.generated.resources.popup_blockade_in
import com.dravalio.client.generated.resources.popup_brought
import com.dravalio.client.generated.resources.popup_gardens
import com.dravalio.client.generated.resources.popup_gathered
import com.dravalio.client.generated.resources.popup_gathered_in
import com.dravalio.client.generated.resources.popup_hero_recruited
import com.dravalio.client.generated.resources.popup_hold_broken
import com.dravalio.client.generated.resources.popup_hold_held
import com.dravalio.client.generated.resources.popup_hold_one_more
import com.dravalio.client.generated.resources.popup_kept
import com.dravalio.client.generated.resources.popup_sea_battle_in
import com.dravalio.client.generated.resources.popup_won
import com.dravalio.client.generated.resources.popup_wonder_built
import com.dravalio.client.generated.resources.popup_you_suffix
import com.dravalio.client.generated.resources.popup_your_power
import com.dravalio.client.generated.resources.rec_coins
import com.dravalio.client.generated.resources.rec_good_count
import com.dravalio.client.generated.resources.rec_hold_broken
import com.dravalio.client.generated.resources.rec_recruited
import com.dravalio.client.generated.resources.rec_wonder
import com.dravalio.client.generated.resources.won_you
import com.dravalio.client.generated.resources.won_you_named
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiPlural
import com.dravalio.client.i18n.uiText
import com.dravalio.client.i18n.verbatim
import com.dravalio.client.lobby.Popup
import com.dravalio.rules.battle.BattleBonus
import com.dravalio.rules.event.applyEvent
import com.dravalio.rules.event.BattleFought
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GameWon
import com.dravalio.rules.event.HeroRecruited
import com.dravalio.rules.event.HoldBroken
import com.dravalio.rules.event.PhaseStarted
import com.dravalio.rules.event.RegionHeld
import com.dravalio.rules.event.SeaBattleFought
import com.dravalio.rules.event.WonderBuilt
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.production.powerYields
import com.dravalio.rules.turn.goodsReturnPhase
import com.dravalio.rules.turn.keptByGardens

/**
 * Builds the pop-ups the frontend shows, from the events the rules layer emits.
 *
 * @param regionName resolves a region id to its name for popup interpolation.
 */
class EventPopups(
    private val regionName: (RegionId) -> String,
    // Same contract as `regionName`, for seas.
    private val seaName: (SeaId) -> String,
) {

    /**
     * VictoryText uses the same region names as the pop-ups, so both texts agree.
     */
    private val victory = VictoryText(regionName)

    fun of(
        events: List<GameEvent>,
        state: GameState,
        me: PlayerId,
        names: Map<PlayerId, String>,
        before: GameState? = null,
        heroes: HeroInfos = HeroInfos.bundled,
        localSeats: Collection<PlayerId> = emptyList(),
    ): List<Popup> {
        // Your faction, or null when you hold no seat in this game.
        val faction = state.players.firstOrNull { it.id == me }?.faction
        // The state replayed event by event, so phase yields read the state as of that phase.
        var prior: GameState? = if (before != null && faction != null) before else null
        val popups = events.flatMap { event ->
            // one event that doesn't fit this state must cost the pop-ups, not the view
            prior = if (prior != null) try {
                // Once a replay step throws, prior stays null for every later event, so the rest
                // of the batch loses its yield pop-ups while the other pop-ups still read from
                // state.
                prior!!.applyEvent(event)
            } catch (_: Throwable) {
                null
            } else null

            // Yields are read after the PhaseStarted event itself is applied, so they reflect the
            // state at the start of that phase, not the one before it.
            val prepared =
                if (event is PhaseStarted) prior?.let { yieldsOf(it, me, event.phase, heroes) }
                    .orEmpty()
                else emptyList()

            // A phase's yield pop-ups always come before that event's own pop-up. The order of
            // events is kept across the whole list.
            prepared + listOfNotNull(when (event) {
                // Only another player's recruit earns a pop-up; your own you made yourself.
                is HeroRecruited -> if (event.player != me)
                    popup(uiText(Res.string.popup_hero_recruited), uiText(Res.string.rec_recruited, who(state, names, event.player), heroes.of(event.hero.value).name))
                else null
                is WonderBuilt -> if (event.player != me)
                    // Wonders are looked up in the same HeroInfos as heroes.
                    popup(uiText(Res.string.popup_wonder_built), uiText(Res.string.rec_wonder, who(state, names, event.player), heroes.of(event.wonder.value).name))
                else null
                // Only battles your faction fought in are reported.
                is BattleFought -> if (faction == event.attacker || faction == event.defender) {
                    // each side's support from ships; a side without any names nothing
                    val support = listOfNotNull(
                        seaSupport(event.attacker, event.attackerBonuses),
                        seaSupport(event.defender, event.defenderBonuses),
                    )
                    popup(
                        uiText(Res.string.popup_battle_in, regionName(event.region)),
                        attack(faction, event.attacker, event.defender, lossesText(event.attackerLosses), lossesText(event.defenderLosses), support),
                    )
                } else null
                // The sea speaks in ships, not strength.
                is SeaBattleFought -> if (faction == event.attacker || faction == event.defender) popup(
                    // A blockade is not "a battle" — name it so.
                    uiText(if (event.blockade) Res.string.popup_blockade_in else Res.string.popup_sea_battle_in, seaName(event.sea)),
                    attack(faction, event.attacker, event.defender, shipsText(event.attackerLosses), shipsText(event.defenderLosses)),
                ) else null
                // The title speaks to you when you won, names a local seat that won, and is neutral otherwise.
                is GameWon -> {
                    // The winner is checked against you first, then against the local seats.
                    val won = event.player
                    val title = when {
                        won == me -> uiText(Res.string.won_you)
                        // A local seat with no known name falls back to its faction's display
                        // name.
                        won in localSeats -> uiText(Res.string.won_you_named, names[won] ?: state.player(won).faction.displayName)
                        else -> uiText(Res.string.game_over)
                    }
                    // The body always names the winner and gives the reason through VictoryText,
                    // whatever the title says.
                    popup(title, uiText(Res.string.popup_won, who(state, names, won), victory.how(state, won, event.reason)))
                }
                is RegionHeld -> holdPopup(event, state, me)
                // A hold that was yours gets your own phrasing.
                is HoldBroken -> popup(
                    uiText(Res.string.popup_hold_broken),
                    uiText(Res.string.rec_hold_broken, nation(faction, state.player(event.player).faction), regionName(event.region)),
                )
                else -> null
            })
        }
        return popups
    }

    // The player's nation, joined with their name when one is known.
    private fun who(state: GameState, names: Map<PlayerId, String>, player: PlayerId): UiText {
        val nation = state.player(player).faction.displayName
        val name = names[player]
        return if (name != null)
            // Nation and name are shown together, separated by " · ".
            UiText.Joined(listOf(verbatim(nation), verbatim(name)), " · ")
        else verbatim(nation)
    }

    // Your own nation gets the "you" suffix; anyone else's is named plainly.
    private fun nation(own: FactionId?, faction: FactionId): UiText =
        if (own != null && faction == own) uiText(Res.string.popup_you_suffix, faction.displayName)
        else verbatim(faction.displayName)

    private fun attack(faction: FactionId?, attacker: FactionId, defender: FactionId, attackerLoss: UiText, defenderLoss: UiText, support: List<Pair<String, Int>> = emptyList()): UiText =
        // Each side's sea support adds its name and amount to the text.
        when (support.size) {
            0 -> uiText(Res.string.popup_attack, nation(faction, attacker), nation(faction, defender), verbatim(attacker.displayName), attackerLoss, verbatim(defender.displayName), defenderLoss)
            1 -> uiText(Res.string.popup_attack_support, nation(faction, attacker), nation(faction, defender), verbatim(attacker.displayName), attackerLoss, verbatim(defender.displayName), defenderLoss, verbatim(support[0].first), support[0].second)
            else -> uiText(Res.string.popup_attack_support_both, nation(faction, attacker), nation(faction, defender), verbatim(attacker.displayName), attackerLoss, verbatim(defender.displayName), defenderLoss, verbatim(support[0].first), support[0].second, verbatim(support[1].first), support[1].second)
        }

    /**
     * Your yields when production starts, and the goods your gardens kept when goods return.
     */
    private fun yieldsOf(state: GameState, me: PlayerId, phase: Phase, heroes: HeroInfos): List<Popup> = when (phase) {
        Phase.PRODUCTION -> {
            // Only your own yields are shown, and only when you hold a seat, because prior stays
            // null otherwise.
            val mine = state.powerYields().filter { it.player == me }
            // Each yield in tied has a region, which is what the region!! below relies on.
            val (tied, untied) = mine.partition { it.region != null }
            // Yields tied to no region: one pop-up each.
            val brought = untied.map { y ->
                val who = y.source?.let { verbatim(heroes.of(it).name) } ?: uiText(Res.string.popup_your_power)
                // A yield from a hero's extra power is credited to that power's name.
                val borrowed = y.source?.takeIf { f -> state.heroes.any { it.id.value == f && it.extraPower == y.power } }
                    ?.let { heroes.of(it).extraName }
                // Only the body uses the extra power's name. The title still names the hero, or
                // your power.
                val whoInText = borrowed?.let { verbatim(it) } ?: who
                popup(who, uiText(Res.string.popup_brought, whoInText, income(y.goods, y.coins)))
            }
            // Regional yields: one pop-up per source, listing every region.
            val gathered = tied.groupBy { it.source }.map { (source, yields) ->
                val who = source?.let { verbatim(heroes.of(it).name) } ?: uiText(Res.string.popup_your_power)
                // Every region of one source goes into a single pop-up, joined with "; ".
                popup(who, uiText(Res.string.popup_gathered, who, UiText.Joined(yields.map { uiText(Res.string.popup_gathered_in, income(it.goods, it.coins), regionName(it.region!!)) }, "; ")))
            }
            // Yields tied to no region come before regional ones.
            brought + gathered
        }
        // This branch is matched by equality, after PRODUCTION. If goodsReturnPhase were
        // PRODUCTION, only the yields branch would run.
        state.goodsReturnPhase ->
            state.keptByGardens()[me]?.let { keep ->
                // The first of your wonders whose power keeps goods is named as the source.
                val garden = state.player(me).wonders.firstOrNull { state.wonder(it).power is Power.KeepGoods }
                // If you have no KeepGoods wonder, the gardens text is used in its place.
                val who = garden?.let { verbatim(heroes.of(it.value).name) } ?: uiText(Res.string.popup_gardens)
                // Keep must hold at least one good, since reduce throws on an empty list. Three
                // goods nest to the left, as and(and(a, b), c).
                val kept = keep.asMap().keys.sortedBy { it.value }.map { verbatim(it.displayName) }.reduce { a, b -> uiText(Res.string.battle_and, a, b) }
                listOf(popup(who, uiText(Res.string.popup_kept, who, kept)))
            }.orEmpty()
        else -> emptyList()
    }

    private fun income(goods: Goods, coins: Int): UiText {
        val parts = buildList {
            // Goods are sorted by raw id, so the text order never depends on map order.
            goods.asMap().entries.sortedBy { it.key.value }.forEach { (g, n) -> add(uiText(Res.string.rec_good_count, n, g.displayName)) }
            // Zero coins add nothing to the text.
            if (coins > 0) add(uiPlural(Res.plurals.rec_coins, coins))
        }
        // A yield needs at least one good or a positive coin count, or reduce throws on an empty
        // list. For example, 2 goods and 3 coins become and(and(good1, good2), coins).
        return parts.reduce { a, b -> uiText(Res.string.battle_and, a, b) }
    }

    private fun popup(title: UiText, text: UiText) = Popup(title, text, Popup.Kind.EVENT)

    /**
     * Progress of a region hold; null when the rules have no hold or the hold is complete.
     * The last turn before completion is urgent.
     */
    private fun holdPopup(event: RegionHeld, state: GameState, me: PlayerId): Popup? {
        val hold = state.buildRules.holdRegion ?: return null
        // For example, a hold of 3 turns held for 2 leaves 1, which makes the urgent pop-up.
        val left = hold.turns - event.turns
        // Zero or fewer turns left means the hold is complete, so no progress pop-up is shown.
        if (left <= 0) return null
        val region = regionName(event.region)
        val progressText = if (event.player == me)
            // event.turns picks the plural form and is also passed as a format argument.
            uiPlural(Res.plurals.hold_progress_you, event.turns, region, event.turns, left)
        else
            uiPlural(Res.plurals.hold_progress, event.turns, state.player(event.player).faction.displayName, region, event.turns, left)
        // Only the last turn before completion is URGENT. Every other pop-up built here uses the
        // EVENT kind.
        return if (left == 1) Popup(uiText(Res.string.popup_hold_one_more, region), progressText, Popup.Kind.URGENT)
        else popup(uiText(Res.string.popup_hold_held, region), progressText)
    }

    /**
     * The summed amount of this side's bonuses that involve ships, with its nation's name;
     * `null` when that sum is not positive.
     */
    private fun seaSupport(faction: FactionId, bonuses: List<BattleBonus>): Pair<String, Int>? {
        // Only bonuses with ships count. For example, ship bonuses of 2 and 1 give 3, and a sum of
        // zero or less gives null.
        val shipBonus = bonuses.filter { it.ships > 0 }.sumOf { it.amount }
        return if (shipBonus > 0) faction.displayName to shipBonus else null
    }
}

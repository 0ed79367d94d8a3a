/*
 * Turns replay steps into localized record lines, one UiText per sentence. lines() is the entry
 * point: it passes each event of a step to of(), which returns a sentence or null, then adds a
 * per-player summary of bank payouts from received(), an end-of-turn bank-return note and, unless
 * turned off, a score line. Region, sea and spot names come from lambdas given to the constructor,
 * and hero and wonder names come from HeroInfos. Battle and pillage events go to a BattleText
 * built from the same lookups. The top-level kindOf is the default namer for occupation targets.
 */
package com.dravalio.client.ui

import com.dravalio.client.content.HeroInfos
import com.dravalio.client.content.displayName
import com.dravalio.client.game.ReplayStep
import com.dravalio.client.generated.resources.*
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.spot_marker
import com.dravalio.client.generated.resources.spot_market
import com.dravalio.client.generated.resources.thing_caravan
import com.dravalio.client.generated.resources.thing_city
import com.dravalio.client.generated.resources.thing_temple
import com.dravalio.client.i18n.*
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.event.*
import com.dravalio.rules.model.*
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.score.score

/**
 * Turns replay steps and their events into the lines of the game record.
 */
internal class RecordText(
    private val regionName: (RegionId) -> String,
    private val seaName: (SeaId) -> String,
    /** Player names, shown beside their faction's name. */
    private val names: Map<PlayerId, String> = emptyMap(),
    /** Names an occupation target in its region. */
    private val spotName: (RegionId, com.dravalio.rules.model.OccupationTarget) -> com.dravalio.client.i18n.UiText = { _, targetKind -> kindOf(targetKind) },
    private val heroes: HeroInfos = HeroInfos.bundled,
) {

    // Built once, from the same region, sea and hero lookups, so battle sentences name places and
    // heroes the same way as every other sentence.
    private val battles = BattleText(regionName, seaName, heroes)

    /**
     * A player as their faction's display name, with their own name beside it when one is known.
     * Falls back to the raw id when the player is not in the state.
     */
    private fun who(state: GameState, record: RecordText, playerId: PlayerId): com.dravalio.client.i18n.UiText {
        // This is a linear search of the step's state. A player missing from that state gives
        // null, and the next line then falls back to the raw id value.
        val player = state.players.firstOrNull { it.id == playerId }
        val name = player?.faction?.displayName ?: playerId.value
        // Every call in this class passes this as record, so the given name comes from this
        // instance's names map. With the default empty map, only the faction name is shown.
        val given = record.names[playerId]
        // With a faction display name F and a given name G, the result is F and G joined by " · ".
        // With no given name it is F alone.
        return if (given != null) {
            com.dravalio.client.i18n.UiText.Joined(
                listOf(com.dravalio.client.i18n.verbatim(name), com.dravalio.client.i18n.verbatim(given)),
                " · ",
            )
        } else {
            com.dravalio.client.i18n.verbatim(name)
        }
    }
    // Each id goes through who, and the parts are joined in the iteration order of ids. An empty
    // iterable yields an empty join.
    private fun whoAll(state: GameState, record: RecordText, ids: Iterable<PlayerId>, separator: String = ", "): com.dravalio.client.i18n.UiText {
        val parts = ids.map { who(state, record, it) }
        return com.dravalio.client.i18n.UiText.Joined(parts, separator)
    }
    // The parameter order (record, state) differs from who's (state, record). Each entry becomes
    // one rec_who_stake phrase. The phrases follow the map's iteration order and are joined with
    // "; ".
    private fun whoStake(record: RecordText, state: GameState, stakes: Map<PlayerId, Stake>): com.dravalio.client.i18n.UiText {
        val parts = stakes.entries.map { who(state, record, it.key) to record.stake(it.value) }
            .map { (player, stake) -> com.dravalio.client.i18n.uiText(Res.string.rec_who_stake, player, stake) }
        return com.dravalio.client.i18n.UiText.Joined(parts, "; ")
    }



    /** The lines of one step: its events, what players received, a bank return, and optionally the scores. */
    fun lines(step: ReplayStep, scores: Boolean = true): List<com.dravalio.client.i18n.UiText> {
        // Sentences keep the order of step.events. Events for which of() returns null add nothing
        // here.
        val out = mutableListOf<com.dravalio.client.i18n.UiText>()
        for (event in step.events) {
            of(event, step.state)?.let { out += it }
        }
        // Bank payouts and returns are summed up rather than told event by event.
        out += received(step)
        // The return note is added only at END_OF_TURN, and only when at least one goods or coin
        // move went to the bank. It is added at most once, however many such moves there were, and
        // it does not list what went back.
        if (step.phase == Phase.END_OF_TURN &&
            step.events.any { (it is GoodsMoved && it.to == Holder.Bank) || (it is CoinsMoved && it.to == Holder.Bank) }
        ) {
            out += com.dravalio.client.i18n.uiText(Res.string.rec_bank_return)
        }
        // The Boolean parameter named scores hides the method, so this. is needed to call the
        // private scores(state).
        if (scores) out += this.scores(step.state)
        return out
    }

    /** One event as a sentence, or null for the ones the record does not keep. */
    fun of(event: GameEvent, state: GameState): com.dravalio.client.i18n.UiText? = when (event) {
        // Combined into "got" lines — see received().
        is GoodsMoved -> null
        is CoinsMoved -> null
        is PhaseStarted -> null
        is ContributionSubmitted -> null
        is HeroRecruited -> {
            // A copy also names the hero it copied.
            val copied = event.copied
            // A non-null copied picks the copy template, which takes a third argument naming the
            // hero that was copied.
            if (copied != null)
                com.dravalio.client.i18n.uiText(
                    Res.string.rec_recruited_copy,
                    who(state, this, event.player),
                    hero(event.hero.value),
                    hero(copied.value),
                )
            else com.dravalio.client.i18n.uiText(Res.string.rec_recruited, who(state, this, event.player), hero(event.hero.value))
        }
        is LeaderChosen ->
            if (event.randomAmong.isNotEmpty())
                // A non-empty randomAmong marks a tie that was settled at random. The winner is
                // filtered out, so only the other tied players are listed. If the list held only
                // the winner, the join is empty.
                com.dravalio.client.i18n.uiText(Res.string.rec_leader_tie, who(state, this, event.player), kind(event.kind), whoAll(state, this, event.randomAmong.filter { it != event.player }))
            else com.dravalio.client.i18n.uiText(Res.string.rec_leader, who(state, this, event.player), kind(event.kind))
        is OrderChosen -> com.dravalio.client.i18n.uiText(Res.string.rec_order, whoAll(state, this, event.order))
        is PlayerFinished -> com.dravalio.client.i18n.uiText(Res.string.rec_finished, who(state, this, event.player))
        is TurnStepUndone -> com.dravalio.client.i18n.uiText(Res.string.rec_undone, who(state, this, event.player))
        is TurnStepRedone -> com.dravalio.client.i18n.uiText(Res.string.rec_redone, who(state, this, event.player))
        is DeadlineMissed -> com.dravalio.client.i18n.uiText(Res.string.rec_deadline, who(state, this, event.player))
        is LordChosen -> com.dravalio.client.i18n.uiText(Res.string.rec_lord, who(state, this, event.player))
        is TollPaid ->
            if (event.stake.size == 0) com.dravalio.client.i18n.uiText(Res.string.rec_toll_skipped, who(state, this, event.payer))
            else com.dravalio.client.i18n.uiText(Res.string.rec_toll_paid, who(state, this, event.payer), stake(event.stake))
        is NChosen ->
            if (event.n == 0) com.dravalio.client.i18n.uiText(Res.string.rec_n_zero)
            else com.dravalio.client.i18n.uiText(Res.string.rec_n, event.n)
        is ContributionsRevealed -> com.dravalio.client.i18n.uiText(Res.string.rec_contributions, whoStake(this, state, event.stakes))
        is GoodPicked -> com.dravalio.client.i18n.uiText(Res.string.rec_picked, who(state, this, event.picker), stake(event.stake), who(state, this, event.from))
        is TradeEnded ->
            if (event.returned.isEmpty()) com.dravalio.client.i18n.uiText(Res.string.rec_trade_ended)
            else com.dravalio.client.i18n.uiText(Res.string.rec_trade_ended_returned, whoStake(this, state, event.returned))
        is GoodGiven -> com.dravalio.client.i18n.uiText(
            Res.string.rec_given,
            who(state, this, event.from),
            stake(event.stake),
            who(state, this, event.to),
        )
        is PiecePlaced -> when (event.piece) {
            // A control marker gets a placement sentence with no piece noun. Every other piece
            // type goes through pieceThing into the generic built sentence.
            PieceType.CONTROL_MARKER -> com.dravalio.client.i18n.uiText(Res.string.rec_placed_marker, nation(event.owner), regionName(event.region))
            else -> com.dravalio.client.i18n.uiText(Res.string.rec_built, nation(event.owner), pieceThing(event.piece), regionName(event.region))
        }
        is WonderBuilt -> com.dravalio.client.i18n.uiText(Res.string.rec_wonder, who(state, this, event.player), hero(event.wonder.value))
        is GameWon -> when (event.reason) {
            // This when has no else and covers each WinReason, so adding a reason to that enum
            // requires a new branch here.
            com.dravalio.rules.event.WinReason.GREAT_WONDER ->
                com.dravalio.client.i18n.uiText(Res.string.rec_won_great_wonder, who(state, this, event.player))
            com.dravalio.rules.event.WinReason.HEROES_AND_WONDERS ->
                com.dravalio.client.i18n.uiText(Res.string.rec_won_heroes, who(state, this, event.player))
            com.dravalio.rules.event.WinReason.LAST_TURN ->
                com.dravalio.client.i18n.uiText(Res.string.rec_won_last_turn, who(state, this, event.player))
            // When the rules set a hold-region goal, the plural form is chosen by its turn count
            // and the sentence names the goal's region. With no goal configured, the generic hold
            // sentence is used.
            com.dravalio.rules.event.WinReason.HELD_REGION ->
                state.buildRules.holdRegion
                    ?.let { com.dravalio.client.i18n.uiPlural(Res.plurals.rec_won_hold, it.turns, who(state, this, event.player), regionName(it.region), it.turns) }
                    ?: com.dravalio.client.i18n.uiText(Res.string.rec_won_hold_any, who(state, this, event.player))
        }
        // The goal says how long, and the event says how many have been.
        is RegionHeld -> {
            // With no hold-region goal, the event's own count stands in for the length, so both
            // numbers in the sentence are equal. Example: a goal of 3 turns and event.turns 2
            // picks the plural by 3 and fills in 2 and 3.
            val turns = state.buildRules.holdRegion?.turns ?: event.turns
            com.dravalio.client.i18n.uiPlural(
                Res.plurals.rec_held,
                turns,
                who(state, this, event.player),
                regionName(event.region),
                event.turns,
                turns,
            )
        }
        is HoldBroken -> com.dravalio.client.i18n.uiText(Res.string.rec_hold_broken, who(state, this, event.player), regionName(event.region))
        is SetupPointsSpent -> com.dravalio.client.i18n.uiPlural(Res.plurals.rec_setup_points, event.points, who(state, this, event.player), event.points)
        is ArmiesMoved -> com.dravalio.client.i18n.uiText(
            Res.string.rec_moved,
            nation(event.owner),
            armies(event.count),
            regionName(event.from),
            regionName(event.to),
        )
        is ShipsMoved -> com.dravalio.client.i18n.uiText(
            Res.string.rec_moved,
            nation(event.owner),
            ships(event.count),
            place(event.from),
            seaName(event.to),
        )
        // Battles and pillage are worded by BattleText.
        is com.dravalio.rules.event.BattleFought, is com.dravalio.rules.event.SeaBattleFought, is com.dravalio.rules.event.BuildingPillaged -> battles.sentence(event)
        is TransportHeld -> com.dravalio.client.i18n.uiText(Res.string.rec_transport_held, nation(event.owner), armies(event.count), regionName(event.from), regionName(event.to), com.dravalio.client.i18n.UiText.Joined(event.blockers.map { com.dravalio.client.i18n.uiText(Res.string.rec_blocker, nation(it.faction), seaName(it.sea)) }, ", "))
        is BlockadeAnswered -> if (event.blockade) com.dravalio.client.i18n.uiText(Res.string.rec_blockaded, nation(event.blocker), seaName(event.sea)) else com.dravalio.client.i18n.uiText(Res.string.rec_let_pass, nation(event.blocker), seaName(event.sea))
        is TransportRerouted ->
            if (event.blockers.isEmpty()) com.dravalio.client.i18n.uiText(
                Res.string.rec_transport_rerouted,
                nation(event.owner),
                armies(event.count),
                com.dravalio.client.i18n.UiText.Joined(event.route.map { com.dravalio.client.i18n.verbatim(seaName(it)) }, ", "),
            )
            else com.dravalio.client.i18n.uiText(Res.string.rec_transport_rerouted_asked, nation(event.owner), armies(event.count), com.dravalio.client.i18n.UiText.Joined(event.route.map { com.dravalio.client.i18n.verbatim(seaName(it)) }, ", "), com.dravalio.client.i18n.UiText.Joined(event.blockers.map { com.dravalio.client.i18n.uiText(Res.string.rec_blocker, nation(it.faction), seaName(it.sea)) }, ", "))
        is TransportFailed -> com.dravalio.client.i18n.uiText(Res.string.rec_transport_failed, nation(event.owner), armies(event.count), regionName(event.from))
        is OccupationChosen ->
            if (event.targets.isEmpty()) com.dravalio.client.i18n.uiText(Res.string.rec_gave_up, nation(event.occupier), regionName(event.region))
            else com.dravalio.client.i18n.uiText(Res.string.rec_occupied, nation(event.occupier), com.dravalio.client.i18n.UiText.Joined(event.targets.map { spotName(event.region, it) }, ", "), regionName(event.region))
        is MarkerTakenOver -> com.dravalio.client.i18n.uiText(Res.string.rec_took_over, nation(event.newOwner), regionName(event.region), nation(event.oldOwner))
        is InstantTakeover -> com.dravalio.client.i18n.uiText(Res.string.rec_took_over_at_once, nation(event.newOwner), regionName(event.region), nation(event.oldOwner))
        // With no opponent chosen, no peace was declared.
        is PeaceDeclared ->
            event.opponent?.let { com.dravalio.client.i18n.uiText(Res.string.rec_peace, nation(event.owner), nation(it)) } ?: com.dravalio.client.i18n.uiText(Res.string.rec_no_peace, nation(event.owner))
        is ArmiesWithdrawn -> com.dravalio.client.i18n.uiText(
            Res.string.rec_withdrew,
            nation(event.faction),
            armies(event.count),
            regionName(event.from),
            regionName(event.to),
        )
        is ArmiesDismissed -> com.dravalio.client.i18n.uiPlural(Res.plurals.rec_dismissed, event.count, nation(event.faction), armies(event.count), regionName(event.region))
        is PowerUsed ->
            com.dravalio.client.i18n.uiText(Res.string.rec_power_used, nation(event.faction), powerOf(event, state))
        is GoodChosen -> com.dravalio.client.i18n.uiText(Res.string.rec_good_chosen, nation(event.faction), event.good.displayName)
        is KeepPreferenceSet -> com.dravalio.client.i18n.uiText(Res.string.rec_keep_set, nation(event.faction))
    }

    /**
     * What each player received from the bank during the step, one line per player who got anything.
     */
    private fun received(step: ReplayStep): List<com.dravalio.client.i18n.UiText> {
        // Only transfers from the bank to a player are counted here. Moves between players, or
        // into the bank, are skipped.
        val goods = mutableMapOf<PlayerId, Goods>()
        val coins = mutableMapOf<PlayerId, Int>()
        // The last else branch makes this when exhaustive, so unrelated events pass through
        // without effect.
        for (event in step.events) when {
            event is GoodsMoved && event.from == Holder.Bank && event.to is Holder.Player -> {
                val id = (event.to as Holder.Player).id
                // Several moves to one player add up. For example, 1 and then 2 of the same good
                // give a total of 3 of that good in a single line.
                goods[id] = (goods[id] ?: Goods.NONE).plus(event.goods)
            }
            event is CoinsMoved && event.from == Holder.Bank && event.to is Holder.Player -> {
                val id = (event.to as Holder.Player).id
                // Coins add up the same way, starting from 0 for a player who has not yet been
                // paid in this step.
                coins[id] = (coins[id] ?: 0) + event.amount
            }
            else -> Unit
        }
        // Lines follow the order of state.players, so a payout to an id that is not in the state
        // is never shown. Unlike who, this shows only the faction name and never the given name.
        return step.state.players.mapNotNull { player ->
            val stake = Stake(goods[player.id] ?: Goods.NONE, coins[player.id] ?: 0)
            // A player whose summed goods total and coins are both zero gets no line.
            if (stake.goods.total == 0 && stake.coins == 0) null
            else com.dravalio.client.i18n.uiText(Res.string.rec_got, player.faction.displayName, stake(stake))
        }
    }

    // Gives a single line for all players. Each player's part holds the trader, builder and
    // fighter scores, each computed by score() for that kind, and the parts are joined with "; ".
    private fun scores(state: GameState): com.dravalio.client.i18n.UiText {
        val parts = state.players.map { player ->
            com.dravalio.client.i18n.uiText(
                Res.string.rec_score_line,
                player.faction.displayName,
                score(state, player.id, ScoreKind.TRADER),
                score(state, player.id, ScoreKind.BUILDER),
                score(state, player.id, ScoreKind.FIGHTER),
            )
        }
        // The scores come from the state after the step, because lines() passes step.state.
        return com.dravalio.client.i18n.uiText(Res.string.rec_scores, com.dravalio.client.i18n.UiText.Joined(parts, "; "))
    }

    // Factions are named by their display name only, even when a given player name is known.
    private fun nation(faction: FactionId): com.dravalio.client.i18n.UiText = com.dravalio.client.i18n.verbatim(faction.displayName)

    // Wonder ids are passed here as well as hero ids, from WonderBuilt and powerOf, so both are
    // looked up in the same HeroInfos.
    private fun hero(id: String): com.dravalio.client.i18n.UiText = com.dravalio.client.i18n.verbatim(heroes.of(id).name)

    // Maps each ScoreKind to its label. This when has no else, so a new score kind needs a branch
    // here too.
    private fun kind(kind: ScoreKind): com.dravalio.client.i18n.UiText = com.dravalio.client.i18n.uiText(
        when (kind) {
            ScoreKind.TRADER -> Res.string.rec_kind_trader
            ScoreKind.BUILDER -> Res.string.rec_kind_builder
            ScoreKind.FIGHTER -> Res.string.rec_kind_fighter
        }
    )

    // Names the built piece. This covers every PieceType, including CONTROL_MARKER, even though
    // of() gives markers their own sentence.
    private fun pieceThing(piece: PieceType): com.dravalio.client.i18n.UiText = com.dravalio.client.i18n.uiText(
        when (piece) {
            PieceType.CARAVAN -> Res.string.thing_caravan
            PieceType.CITY -> Res.string.thing_city
            PieceType.MARKET -> Res.string.thing_market
            PieceType.TEMPLE -> Res.string.thing_temple
            PieceType.ARMY -> Res.string.thing_army
            PieceType.SHIP -> Res.string.thing_ship
            PieceType.FORTRESS -> Res.string.thing_fortress
            PieceType.CONTROL_MARKER -> Res.string.thing_control_marker
        }
    )

    // The count is both the plural selector and the only argument. ships() below works the same
    // way.
    private fun armies(count: Int): com.dravalio.client.i18n.UiText = com.dravalio.client.i18n.uiPlural(Res.plurals.battle_armies, count)

    private fun ships(count: Int): com.dravalio.client.i18n.UiText =
        com.dravalio.client.i18n.uiPlural(Res.plurals.battle_ships, count)

    // Ship moves can start on land or at sea, so the origin is named from whichever Location
    // variant it is. The destination is always a sea.
    private fun place(location: Location): String = when (location) {
        is Location.InRegion -> regionName(location.region)
        is Location.AtSea -> seaName(location.sea)
    }

    // Builds the phrase for a bundle of goods and coins, as used by tolls, picks, gifts,
    // contributions and payouts.
    private fun stake(stake: Stake): com.dravalio.client.i18n.UiText {
        val parts = buildList {
            // Goods are sorted by their key's value, so the same bundle always reads in the same
            // order whatever order asMap returns.
            stake.goods.asMap().entries.sortedBy { it.key.value }.forEach { (good, n) ->
                add(
                    if (n == 1) com.dravalio.client.i18n.verbatim(good.displayName)
                    else com.dravalio.client.i18n.uiText(Res.string.rec_good_count, n, good.displayName)
                )
            }
            // Coins appear only when positive. A stake of zero coins adds no coin part.
            if (stake.coins > 0) add(com.dravalio.client.i18n.uiPlural(Res.plurals.rec_coins, stake.coins))
        }
        // 0 parts gives the nothing text, and 1 part is used as it stands. With more parts, all
        // but the last are joined with ", " and the last is attached through battle_and. Example:
        // 2 of good A, 1 of good B and 3 coins give parts [2 A, B, 3 coins]. battle_and then
        // receives "2 A, B" and the coins phrase.
        return when (parts.size) {
            0 -> com.dravalio.client.i18n.uiText(Res.string.battle_nothing)
            1 -> parts.single()
            else -> com.dravalio.client.i18n.uiText(Res.string.battle_and, com.dravalio.client.i18n.UiText.Joined(parts.dropLast(1), ", "), parts.last())
        }
    }

    /**
     * Names the hero or wonder that owns the used power, or a generic power when neither does.
     */
    private fun powerOf(event: PowerUsed, state: GameState): com.dravalio.client.i18n.UiText =
        (state.heroes.firstOrNull { it.power == event.power }?.id?.value
            ?: state.wonders.firstOrNull { it.power == event.power }?.id?.value)
            ?.let { com.dravalio.client.i18n.uiText(Res.string.rec_power_of, hero(it)) }
            ?: com.dravalio.client.i18n.uiText(Res.string.rec_a_power)
}

/**
 * This sits at top level so it can serve as the constructor's default for spotName, which ignores
 * the region. City, Temple and Caravan are matched by type and share the thing_ strings with
 * pieceThing. Market and Marker are matched as single values and use the spot_ strings.
 */
internal fun kindOf(target: OccupationTarget): UiText = when (target) {
    is OccupationTarget.City -> uiText(Res.string.thing_city)
    is OccupationTarget.Temple -> uiText(Res.string.thing_temple)
    is OccupationTarget.Caravan -> uiText(Res.string.thing_caravan)
    OccupationTarget.Market -> uiText(Res.string.spot_market)
    OccupationTarget.Marker -> uiText(Res.string.spot_marker)
}

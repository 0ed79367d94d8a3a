/*
 * Decides whether a player's action is allowed on a game state and, if it is, turns it into the
 * events it causes and the state they lead to. `perform` first asks `rejection`, which puts game
 * over, membership and any pending blockade, peace or withdrawal decision ahead of the phase and
 * turn checks. Only an accepted action reaches the large `when`, which emits events through a
 * `Steps` collector. `Steps` applies each event to its state at once, so later code in the same
 * answer reads the updated state, while the `state` argument still describes the state before the
 * action. Whenever an action closes a phase, `advance` runs the automatic phases until trading,
 * building or fighting needs a player again.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.battle.*
import com.dravalio.rules.building.*
import com.dravalio.rules.event.*
import com.dravalio.rules.model.*
import com.dravalio.rules.movement.*
import com.dravalio.rules.occupation.*
import com.dravalio.rules.payment.*
import com.dravalio.rules.power.*
import com.dravalio.rules.production.*
import com.dravalio.rules.random.*
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode
import com.dravalio.rules.score.*
import com.dravalio.rules.trade.*
import com.dravalio.rules.turn.*
import com.dravalio.rules.victory.*
import kotlin.NoWhenBranchMatchedException

/**
 * The entry point to the rules.
 *
 * Given a state, a player and the action that player wants to take, it answers
 * either with a refusal, or with the new state plus every event written to get there,
 * including everything that follows from the action on its own.
 */
object Engine {
    /**
     * Passed into the copy refusals, both when a hero without the copy power names a copy and when
     * the copy power finds nothing to copy.
     */
    private const val CASTOR_AND_POLLUX = "Castor & Pollux"

    /** Starts a game that is still in setup, running the phases up to the first decision. */
    fun begin(
        state: GameState,
        random: RandomSource,
    ): Outcome.Accepted {
        // `require` throws `IllegalArgumentException`, so calling this twice, or on a loaded game,
        // fails loudly rather than replaying the automatic phases.
        require(state.phase == Phase.SETUP) { "The game has already started" }
        // The collector starts from the setup state, and `advance` moves on from `Phase.SETUP`
        // through `nextPhase`, stopping at the first phase that waits for a player.
        val steps = Steps(state)
        advance(steps, random)
        return steps.accepted()
    }

    /** The refusal [perform] would give for this action, or null if it would be accepted. */
    fun problem(
        state: GameState,
        actor: PlayerId,
        action: Action,
    ): Refusal? = rejection(state, actor, action)

    /** Checks the action and, if accepted, applies it together with everything that follows from it. */
    fun perform(
        state: GameState,
        actor: PlayerId,
        action: Action,
        random: RandomSource,
    ): Outcome {
        // The check reads only the state before the action, and nothing is recorded when it fails,
        // so a rejected action produces no events and leaves the state as it was.
        val refusal = rejection(state, actor, action)
        if (refusal != null) return Outcome.Rejected(refusal)
        // From here `steps.state` follows the events as they are added, while `state` keeps the
        // state before the action; `pay`, `battle` and `loot` are handed the older one on purpose.
        val steps = Steps(state)
        when (action) {
            is ChooseOrder -> {
                // Choosing the order may also start the first player's fighting turn;
                // `startFightingTurn` does nothing outside the fighting phase, so the same call is
                // harmless when the order is chosen for building.
                steps.add(OrderChosen(action.order))
                startFightingTurn(steps)
            }
            EndTurn -> {
                // `PlayerFinished` is applied first, so `activePlayer` is read afterwards; null
                // means every player has finished and the phases move on, otherwise the next
                // player's fighting turn begins.
                steps.add(PlayerFinished(actor))
                if (steps.state.activePlayer == null) {
                    advance(steps, random)
                } else {
                    startFightingTurn(steps)
                }
            }
            is ChooseN -> {
                steps.add(NChosen(action.n))
                // An n of zero means no trade this turn, so nothing is collected and the game goes
                // straight to the next phase.
                if (action.n == 0) {
                    advance(steps, random)
                } else {
                    // Players who contribute automatically submit right away.
                    state.players
                        .filter { steps.state.contributesAutomatically(it.id) }
                        .forEach {
                            // The trade is read from the updated state, after `NChosen`, for each
                            // automatic contributor; a player listed in `skipped` submits an empty
                            // stake, any other submits every good and coin they hold.
                            val trade = checkNotNull(steps.state.trade)
                            steps.add(
                                ContributionSubmitted(
                                    it.id,
                                    if (trade.skipped.contains(it.id)) {
                                        Stake()
                                    } else {
                                        Stake(it.goods, it.coins)
                                    },
                                ),
                            )
                        }
                }
            }
            is PayToll -> {
                // Each toll is recorded as it comes; `chooseTraderIfTollsDone` returns at once
                // until the trade step has moved on to choosing n.
                steps.add(TollPaid(actor, action.stake))
                chooseTraderIfTollsDone(steps, random)
            }
            is Contribute -> {
                // The trade is read after this submission is applied, so `submitted` already
                // includes the actor; the last of, say, four players brings its size to four and
                // triggers the reveal.
                steps.add(ContributionSubmitted(actor, action.stake))
                val trade = checkNotNull(steps.state.trade)
                if (trade.submitted.size == state.players.size) {
                    // Everyone has submitted: the hidden contributions are revealed.
                    steps.add(ContributionsRevealed(trade.hidden))
                    // Claiming ends only when the updated state reports it over; otherwise the
                    // trade stays open for picks.
                    endClaimingIfOver(steps, random)
                    // A classic trade with an empty pot has nothing to pick, so it ends here.
                    if (!state.buildRules.claimingTrade && checkNotNull(steps.state.trade).pot.isEmpty()) advance(steps, random)
                }
            }
            is Pick -> {
                // A claiming trade ends when claiming is over, while a classic trade ends as soon
                // as its pot is empty; every other pick just waits for the next one.
                steps.add(GoodPicked(actor, action.from, action.stake))
                if (state.buildRules.claimingTrade) {
                    endClaimingIfOver(steps, random)
                } else {
                    val trade = checkNotNull(steps.state.trade)
                    if (trade.pot.isEmpty()) advance(steps, random)
                }
            }
            is Give -> {
                // The receiver is read from the state before the gift, and `checkNotNull` throws
                // if none is due; `giftProblem` has already accepted the gift.
                steps.add(
                    GoodGiven(
                        actor,
                        checkNotNull(state.giftReceiver()),
                        action.stake,
                    ),
                )
                // A gift always closes the trade, so the phases move on right after it.
                advance(steps, random)
            }
            is Build -> {
                // Payment comes first and is judged on the state before the piece is placed, so
                // costs and once-per-turn powers do not yet see the new piece.
                pay(steps, state, actor, action, action.payment)
                steps.add(
                    PiecePlaced(
                        owner = state.player(actor).faction,
                        piece = action.piece,
                        region = action.region,
                        symbol = action.symbol,
                    ),
                )
            }
            is Recruit -> {
                pay(steps, state, actor, action, action.payment)
                // The named copy, null for most heroes, is stored with the recruitment;
                // `copyProblem` has checked that only the copying hero names one.
                steps.add(HeroRecruited(actor, action.hero, action.copy))
            }
            is SetColossusGood -> {
                // Preferences only record a choice; they never end a turn or move the phase on.
                steps.add(GoodChosen(state.player(actor).faction, action.good))
            }
            is SetKeepPreference -> {
                steps.add(KeepPreferenceSet(state.player(actor).faction, action.goods))
            }
            // `rejection` refuses both actions before this point, so `perform` never reaches this
            // branch.
            TakeBack, RedoStep ->
                error("Steps are taken back and redone by the server, not played as moves")
            is BuildWonder -> {
                pay(steps, state, actor, action, action.payment)
                steps.add(WonderBuilt(actor, action.wonder))
            }
            is BuildGreatWonder -> {
                // The great wonder wins the game outright.
                pay(steps, state, actor, action, action.payment)
                // The payment events come before the win, so the final state shows the cost paid.
                steps.add(GameWon(actor, WinReason.GREAT_WONDER))
            }
            is MoveArmies -> moveArmies(steps, state.player(actor).faction, action)
            is MoveShips ->
                steps.add(
                    ShipsMoved(state.player(actor).faction, action.from, action.to, action.count),
                )
            is Attack ->
                steps.add(battle(state, state.player(actor).faction, action.region, action.target, random))
            is AttackAtSea -> {
                // `single()` throws unless exactly one enemy faction has ships in that sea; an
                // explicit target skips that lookup.
                val faction = state.player(actor).faction
                // Without a named target, the only enemy at sea is attacked.
                val target = action.target ?: state.enemyShipsIn(faction, action.sea).single()
                // `false` marks this as an ordinary attack, so only the attacker's fresh ships
                // roll dice.
                steps.add(seaBattle(state, action.sea, faction, target, false, random))
            }
            is DeclareBlockade -> answerBlockade(steps, action.blockade, random)
            is Occupy -> steps.add(
                OccupationChosen(action.region, state.player(actor).faction, action.targets),
            )
            is TakeOverNow -> {
                // The previous owner's marker is taken from the board before the takeover;
                // `checkNotNull` throws if the region has no control marker.
                steps.add(
                    InstantTakeover(
                        action.region,
                        state.player(actor).faction,
                        checkNotNull(state.board.region(action.region).controlMarker),
                    ),
                )
            }
            is DeclarePeace -> declarePeace(steps, state.player(actor).faction, action.opponent)
            is WithdrawArmies ->
                steps.add(
                    ArmiesWithdrawn(
                        state.player(actor).faction, action.from, action.to, action.count,
                    ),
                )
            // The count comes from the state before the power is used. Example: enemies hold three
            // regions, the army limit is 10 and the faction has 8 armies, so min(3, 10 - 8) = 2
            // armies.
            RaiseFreeArmies -> {
                // The free armies are placed in the faction's capital.
                val faction = state.player(actor).faction
                val count = freeArmyCount(state, faction)
                // The power is recorded as used before the armies appear, so `mayUse` refuses a
                // second use within the turn.
                steps.add(PowerUsed(faction, Power.FreeArmiesPerHeldRegion))
                // Each army is placed by its own event, all in the capital; with a count of 2, two
                // `PiecePlaced` events follow.
                repeat(count) {
                    steps.add(PiecePlaced(faction, PieceType.ARMY, state.faction(faction).capital))
                }
            }
            is DisbandArmy -> {
                // `first` takes the first usable disband power; `disbandProblem` has checked that
                // one exists, otherwise `first` would throw.
                val faction = state.player(actor).faction
                val power = state.powersOf(faction)
                    .filterIsInstance<Power.DisbandForGood>()
                    .first { state.mayUse(faction, it) }
                steps.add(PowerUsed(faction, power))
                // Exactly one army is dismissed per action, and the bank then pays the power's
                // good times its count, for example two of that good for a count of 2.
                steps.add(ArmiesDismissed(faction, action.region, 1))
                // The disbanded army is paid for with goods from the bank.
                steps.add(
                    GoodsMoved(
                        Holder.Bank,
                        Holder.Player(actor),
                        Goods.of(power.good to power.count),
                    ),
                )
            }
            is Pillage -> {
                // The strongest loot multiplier is recorded with the pillage.
                val faction = state.player(actor).faction
                // Every loot multiplier is paired with its source, and `maxByOrNull` keeps the
                // largest factor; on a tie it keeps the first source found.
                val chosen = state.powerSources(faction)
                    .mapNotNull { (source, power) ->
                        (power as? Power.LootMultiplier)?.let { BattleBonus(source, it.factor) }
                    }.maxByOrNull { it.amount }
                // The multiplier only applies to cities and caravans.
                val lootFactor = chosen?.takeIf {
                    // For any other target the factor recorded with the pillage is null, even when
                    // a multiplier power exists.
                    action.target is OccupationTarget.City || action.target is OccupationTarget.Caravan
                }
                steps.add(
                    BuildingPillaged(action.region, faction, action.target, lootFactor),
                )
                // `loot` works out the factor again from the faction's powers and adds a payout
                // only for a city or a caravan; other targets add nothing.
                loot(state, actor, action.region, action.target)?.let { steps.add(it) }
            }
        }
        // Heroes and wonders can win the game as soon as they are gained.
        if (action is Build || action is Recruit || action is BuildWonder) {
            // Reads the updated state, so the new hero or wonder is already counted. A great
            // wonder is left out because its branch adds the win itself.
            checkHeroesAndWondersWin(steps, actor)
        }
        return steps.accepted()
    }

    /**
     * Checks run in a fixed priority and the first refusal found is returned: game over,
     * membership, server-only steps, preferences, pending blockade, peace and withdrawal
     * decisions, then setup, trading and finally the phase and turn of each action.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "LoopWithTooManyJumpStatements")
    private fun rejection(
        state: GameState,
        actor: PlayerId,
        action: Action,
    ): Refusal? {
        // Once a winner exists every action is refused, preferences included.
        state.winner?.let { return RefusalCode.GAME_IS_OVER(it) }
        if (state.players.none { it.id == actor }) return RefusalCode.NOT_A_PLAYER(actor)
        // Take-back and redo are refused here before any other check, whatever the phase.
        if (action == TakeBack || action == RedoStep) return RefusalCode.TAKE_BACK_BY_SERVER()
        // Preferences can be set at any time.
        if (action is SetColossusGood || action is SetKeepPreference) return preferenceProblem(state, actor, action)
        // A pending blockade decision holds up every other action.
        val blockadeDecider = state.blockadeDecider
        // Only the first blocker listed on the held transport is asked at a time; `answerBlockade`
        // answers that same first entry.
        if (blockadeDecider != null) {
            val transport = state.transport!!
            val blocker = transport.blockers.first()
            if (action is DeclareBlockade && actor == blockadeDecider) {
                val ships = state.board.sea(blocker.sea).ships
                // Declaring a blockade needs at least one ship of the transport owner and one of
                // the blocker in that sea; declining is always accepted. Example: owner 2 ships,
                // blocker 0, so a declared blockade is refused.
                if (action.blockade &&
                    ((ships[transport.owner] ?: 0) < 1 || (ships[blocker.faction] ?: 0) < 1)
                ) {
                    return RefusalCode.NOTHING_TO_BLOCKADE(blocker.sea)
                }
                return null
            }
            // Every other player, and every other action of the decider, waits for the blockade
            // answer.
            return RefusalCode.WAITING_FOR_BLOCKADE(blockadeDecider, blocker.sea)
        }
        // With no blockade pending, nobody can answer one.
        if (action is DeclareBlockade) return RefusalCode.NO_TRANSPORT_TO_BLOCKADE()
        val peaceDecider = state.peaceDecider
        // A pending peace choice blocks everything else in the same way; only the decider may
        // answer, and `peaceProblem` checks the opponent named.
        if (peaceDecider != null) {
            if (action is DeclarePeace && actor == peaceDecider) {
                return state.peaceProblem(state.player(actor).faction, action.opponent)
            }
            return RefusalCode.WAITING_FOR_PEACE(peaceDecider)
        }
        val withdrawer = state.withdrawer
        // A pending withdrawal blocks in the same way; only the withdrawer may withdraw, with
        // `from`, `to` and `count` checked by `withdrawProblem`.
        if (withdrawer != null) {
            if (action is WithdrawArmies && actor == withdrawer) {
                return state.withdrawProblem(
                    state.player(actor).faction,
                    action.from,
                    action.to,
                    action.count
                )
            }
            return RefusalCode.WAITING_FOR_WITHDRAWAL(withdrawer)
        }
        // Without a pending decision, peace and withdrawal actions have nothing to answer.
        if (action is DeclarePeace) return RefusalCode.NO_PEACE_TO_DECLARE()
        if (action is WithdrawArmies) return RefusalCode.NO_ARMIES_TO_WITHDRAW()
        if (state.phase == Phase.SETUP) return RefusalCode.GAME_NOT_STARTED()
        // Every trading action, and every refusal given while trading, is decided by
        // `tradeRejection`.
        if (state.phase == Phase.TRADING) return tradeRejection(state, actor, action)
        // Building and fighting are led by the player who chooses the order.
        val kind = state.phase.leaderKind ?: return nobodyActs(state.phase)
        // The order can be chosen once per phase, and only by the leader of the phase's kind; the
        // list must name every player exactly once.
        if (action is ChooseOrder) {
            if (state.order.isNotEmpty()) return orderAlreadyChosen(state.phase)
            if (state.leaders[kind] != actor) return onlyLeaderChoosesOrder(kind)
            if (!state.isEveryPlayerOnce(action.order)) return RefusalCode.ORDER_MUST_LIST_EVERY_PLAYER()
            return null
        }
        // Ending a turn needs an order, the actor being the active player and no attack still owed
        // by the actor's faction.
        if (action == EndTurn) {
            if (state.order.isEmpty()) return leaderMustChooseOrderFirst(kind)
            if (state.activePlayer != actor) return RefusalCode.NOT_YOUR_TURN(state.activePlayer)
            // An attack that is still owed must be made before the turn ends.
            state.attackStillDue(state.player(actor).faction)?.let {
                return RefusalCode.ATTACK_BEFORE_ENDING_TURN(it)
            }
            return null
        }
        if (action !is ChooseN && action !is PayToll && action !is Contribute &&
            action !is Pick && action !is Give
        ) {
            // Build actions belong to the building phase only. An out-of-turn build allowed by
            // `perseusMayBuild` skips the order and turn checks but is still checked and priced
            // like any other build.
            if (action is Build || action is Recruit || action is BuildWonder || action is BuildGreatWonder) {
                if (state.phase != Phase.BUILDING) return RefusalCode.BUILD_ONLY_IN_BUILDING_PHASE()
                // Perseus may build out of turn.
                if (perseusMayBuild(state, actor, action)) return buildRejection(state, actor, action)
                if (state.order.isEmpty()) return RefusalCode.BUILDER_MUST_CHOOSE_ORDER_FIRST()
                if (state.activePlayer != actor) return RefusalCode.NOT_YOUR_TURN(state.activePlayer)
                return buildRejection(state, actor, action)
            }
            if (action == RaiseFreeArmies) {
                if (state.phase != Phase.BUILDING) return RefusalCode.BUILD_ONLY_IN_BUILDING_PHASE()
                if (state.order.isEmpty()) return RefusalCode.BUILDER_MUST_CHOOSE_ORDER_FIRST()
                if (state.activePlayer != actor) return RefusalCode.NOT_YOUR_TURN(state.activePlayer)
                return freeArmiesProblem(state, state.player(actor).faction)
            }
            // Disbanding is refused in free setup even though setup happens within the building
            // phase.
            if (action is DisbandArmy) {
                if (state.phase != Phase.BUILDING) return RefusalCode.DISBAND_ONLY_IN_BUILDING_PHASE()
                if (state.isFreeSetup) return RefusalCode.NO_DISBAND_IN_SETUP()
                if (state.order.isEmpty()) return RefusalCode.BUILDER_MUST_CHOOSE_ORDER_FIRST()
                if (state.activePlayer != actor) return RefusalCode.NOT_YOUR_TURN(state.activePlayer)
                return disbandProblem(state, state.player(actor).faction, action.region)
            }
            if (action is DeclareBlockade) return RefusalCode.NO_TRANSPORT_TO_BLOCKADE()
            if (action is DeclarePeace || action is WithdrawArmies) return RefusalCode.NOT_POSSIBLE_NOW()
            if (action is SetColossusGood || action is SetKeepPreference) return null
            if (action == TakeBack || action == RedoStep) return RefusalCode.TAKE_BACK_BY_SERVER()
            if (action !is MoveArmies && action !is MoveShips && action !is Attack &&
                action !is AttackAtSea && action !is Occupy && action !is Pillage &&
                action !is TakeOverNow
            ) {
                throw NoWhenBranchMatchedException()
            }
            // Moves, attacks, occupations, pillages and takeovers all need the fighting phase, an
            // order already chosen and the actor's turn.
            if (state.phase != Phase.FIGHTING) return RefusalCode.MOVE_ONLY_IN_FIGHTING_PHASE()
            if (state.order.isEmpty()) return RefusalCode.FIGHTER_MUST_CHOOSE_ORDER_FIRST()
            if (state.activePlayer != actor) return RefusalCode.NOT_YOUR_TURN(state.activePlayer)
            if (action is MoveArmies) {
                return state.armyMoveProblem(
                    state.player(actor).faction,
                    action.from,
                    action.to,
                    action.count
                )
            }
            if (action is Attack) {
                return state.attackProblem(state.player(actor).faction, action.region, action.target)
            }
            if (action is AttackAtSea) {
                return state.seaAttackProblem(state.player(actor).faction, action.sea, action.target)
            }
            // The occupation is checked first, then the number of targets is passed as the count
            // of armies needed.
            if (action is Occupy) {
                return state.occupyProblem(state.player(actor).faction, action.region, action.targets)
                    ?: state.pillagedArmyProblem(state.player(actor).faction, action.region, action.targets.size)
            }
            // The chain returns the first refusal found: the pillage itself, a capital city, an
            // already pillaged region, then the pillaging army.
            if (action is Pillage) {
                return state.pillageProblem(state.player(actor).faction, action.region, action.target)
                    ?: state.capitalCityProblem(action.region, action.target)
                    ?: state.pillagedRegionProblem(action.region)
                    ?: state.pillagingArmyProblem(state.player(actor).faction, action.region)
            }
            if (action is TakeOverNow) {
                return state.instantTakeoverProblem(state.player(actor).faction, action.region)
            }
            // Only `MoveShips` remains after the checks above, so the cast holds.
            val shipMove = action as MoveShips
            return state.shipMoveProblem(state.player(actor).faction, shipMove.from, shipMove.to, shipMove.count)
        }
        // Toll, n, contribution, pick and gift actions reach this point only outside the trading
        // phase.
        return RefusalCode.TRADE_ACTIONS_ONLY_IN_TRADING()
    }

    /** Whether a build, recruit or wonder action is allowed and properly paid for. */
    private fun buildRejection(state: GameState, actor: PlayerId, action: Action): Refusal? {
        // Each branch returns early with a refusal specific to its action and otherwise yields the
        // offered payment for the shared checks below.
        val payment = when (action) {
            is Build -> {
                val faction = state.player(actor).faction
                state.placementProblem(faction, action.piece, action.region, action.symbol)
                    ?.let { return it }
                action.payment
            }

            is Recruit -> {
                // The hero must be one of the game's heroes and not held by any player, the actor
                // included.
                if (state.heroes.none { it.id == action.hero }) return RefusalCode.UNKNOWN_HERO(action.hero)
                if (state.players.any { action.hero in it.heroes }) return RefusalCode.ALREADY_OWNED(action.hero)
                copyProblem(state, actor, action)?.let { return it }
                action.payment
            }

            is BuildWonder -> {
                if (state.wonders.none { it.id == action.wonder }) {
                    return RefusalCode.UNKNOWN_WONDER(action.wonder)
                }
                if (state.players.any { action.wonder in it.wonders }) {
                    return RefusalCode.ALREADY_OWNED(action.wonder)
                }
                action.payment
            }

            is BuildGreatWonder -> {
                // A great wonder can be built only when the build rules make it a winning
                // condition.
                if (!state.buildRules.greatWonderWins) return RefusalCode.NO_GREAT_WONDER()
                action.payment
            }

            else -> error("Not a build action: $action")
        }
        // Without a price the action is refused; a great wonder whose rule cost is 0 or less
        // counts as having no price.
        val cost = buildCost(state, actor, action) ?: return RefusalCode.PIECE_HAS_NO_COST()
        // In free setup the payment rules below are replaced by the setup-point check.
        if (state.isFreeSetup) return freeSetupRejection(state, actor, action, cost, payment)
        val faction = state.player(actor).faction
        // A payment accepted by a cheap-build power skips the usual payment check.
        if (cheapPower(state, actor, action, payment) == null) {
            val paymentSwap = state.mayUse(faction, Power.PaymentSwap)
            val doubleGood = state.mayUse(faction, Power.DoubleGood)
            val piece = (action as? Build)?.piece
            // A piece with a required good is checked with `requiredGoodPaymentProblem`, using its
            // cost without that requirement; any other build is checked against the plain cost.
            val requirement = piece?.let { state.buildRules.requiredGoods[it] }
            val withoutRequirement = if (piece != null) state.pieceCostWithout(faction, piece) else null
            val gate = if (requirement != null && withoutRequirement != null) {
                requiredGoodPaymentProblem(
                    payment,
                    cost,
                    withoutRequirement,
                    requirement.good,
                    paymentSwap,
                    doubleGood,
                )
            } else {
                paymentProblem(payment, cost, paymentSwap, doubleGood)
            }
            if (gate != null) return gate
        }
        // The player must actually hold what is offered.
        val player = state.player(actor)
        // Whatever path was taken, the offered goods and coins must both be in the player's hands.
        return if (player.goods.contains(payment.goods) && payment.coins <= player.coins) {
            null
        } else {
            RefusalCode.PAYMENT_NOT_HELD()
        }
    }

    /** Only the hero with the copy power names a hero to copy, and it must name one it may copy. */
    private fun copyProblem(state: GameState, actor: PlayerId, action: Recruit): Refusal? {
        // Only the hero holding the copy power may name a copy, and it must name one of the
        // actor's copy targets. Example: a hero without that power naming a copy is refused, while
        // the copying hero with no targets is refused even when it names none.
        val copies = state.hero(action.hero).power == Power.CopyPower
        val targets = state.copyTargets(actor)
        if (!copies && action.copy != null) return RefusalCode.ONLY_CASTOR_COPIES(CASTOR_AND_POLLUX)
        if (!copies) return null
        if (targets.isEmpty()) return RefusalCode.NO_HERO_TO_COPY(CASTOR_AND_POLLUX)
        return if (action.copy in targets) null else RefusalCode.NAME_A_HERO_TO_COPY()
    }

    /** Checks the good choices of the Colossus and Hanging Gardens owners. */
    private fun preferenceProblem(state: GameState, actor: PlayerId, action: Action): Refusal? {
        // Only goods that appear as resource symbols on some region of the map can be chosen.
        val powers = state.powersOf(state.player(actor).faction)
        val producedGoods = state.map.regions.flatMap { it.resourceSymbols }.toSet()
        when (action) {
            is SetColossusGood -> {
                // Choosing a single good needs the chosen-good power, and the good must be
                // produced somewhere on the map.
                if (Power.ChosenGood !in powers) return RefusalCode.ONLY_COLOSSUS_OWNER()
                if (action.good !in producedGoods) return RefusalCode.UNKNOWN_GOOD(action.good)
                return null
            }
            is SetKeepPreference -> {
                if (powers.none { it is Power.KeepGoods }) {
                    return RefusalCode.ONLY_HANGING_GARDENS_OWNER()
                }
                // The kept goods must name each good once: [A, A, B] gives a set of 2 against a
                // list of 3 and is refused.
                if (action.goods.toSet().size != action.goods.size) return RefusalCode.NAME_EACH_GOOD_ONCE()
                action.goods.firstOrNull { it !in producedGoods }?.let {
                    return RefusalCode.UNKNOWN_GOOD(it)
                }
                return null
            }
            else -> return null
        }
    }

    /** The price of a build action, or null if it has none. */
    private fun buildCost(state: GameState, actor: PlayerId, action: Action): Int? {
        // Pieces use the faction's piece cost, heroes the actor's hero cost, and wonders the hero
        // cost with the flag set to true.
        if (action is Build) return state.pieceCost(state.player(actor).faction, action.piece)
        if (action is Recruit) return state.heroCost(actor)
        if (action is BuildWonder) return state.heroCost(actor, true)
        if (action is BuildGreatWonder) return state.buildRules.greatWonderCost.takeIf { it > 0 }
        return null
    }

    /**
     * During free setup, builds are paid with setup points, and the only hero
     * that may be recruited is the faction's starting hero.
     */
    private fun freeSetupRejection(
        state: GameState,
        actor: PlayerId,
        action: Action,
        cost: Int,
        payment: Stake,
    ): Refusal? {
        // Wonders, great wonders and any hero other than the faction's starting hero are refused
        // in setup.
        val starter = state.faction(state.player(actor).faction).startingHero
        val own = action !is BuildWonder &&
            action !is BuildGreatWonder &&
            (action !is Recruit || action.hero == starter)
        if (!own) return RefusalCode.SETUP_OWN_HERO_ONLY()
        // The offered payment must be empty, because setup costs come out of points.
        if (payment != Stake()) return RefusalCode.SETUP_PAY_WITH_POINTS()
        val left = state.setupPoints[actor] ?: 0
        // Example: a cost of 5 with 3 points left is refused, and 3 with 3 left is accepted; a
        // player with no entry has 0 points.
        return if (cost > left) RefusalCode.SETUP_NOT_ENOUGH_POINTS(cost, left) else null
    }

    /** Records the payment for a build action, judged on the state before the action. */
    private fun pay(
        steps: Steps,
        before: GameState,
        actor: PlayerId,
        action: Action,
        payment: Stake,
    ) {
        // In free setup only the points are spent, and a once-per-turn price power is still
        // recorded as used.
        if (before.isFreeSetup) {
            // In free setup everything is paid with setup points.
            val cost = checkNotNull(buildCost(before, actor, action))
            steps.add(SetupPointsSpent(actor, cost))
            oncePerTurnPrice(before, actor, action)?.let {
                steps.add(PowerUsed(before.player(actor).faction, it))
            }
            return
        }
        // A matching discount power is recorded as used in place of any once-per-turn price, so a
        // build never records both.
        val cheapBuildPower = cheapPower(before, actor, action, payment)
        if (cheapBuildPower != null) {
            steps.add(PowerUsed(before.player(actor).faction, cheapBuildPower))
        } else {
            oncePerTurnPrice(before, actor, action)?.let {
                steps.add(PowerUsed(before.player(actor).faction, it))
            }
        }
        // The payment events are worked out from the state before the action, so they move exactly
        // what the player offered and held.
        before.paymentEvents(actor, payment).forEach(steps::add)
    }

    /** The once-a-turn price power that applies to this action, if there is one. */
    private fun oncePerTurnPrice(state: GameState, actor: PlayerId, action: Action): Power? =
        (action as? Build)?.let { state.oncePerTurnPrice(state.player(actor).faction, it.piece) }

    /** The power that makes this build cheaper with exactly this payment, if there is one. */
    private fun cheapPower(
        state: GameState,
        actor: PlayerId,
        action: Action,
        payment: Stake,
    ): Power? {
        // Only piece builds can be cheaper. A control marker paid with an empty stake uses the
        // free-marker power while it is still usable.
        if (action !is Build) return null
        val faction = state.player(actor).faction
        if (action.piece == PieceType.CONTROL_MARKER && payment == Stake() &&
            state.mayUse(faction, Power.FreeMarker)
        ) {
            return Power.FreeMarker
        }
        for (power in state.powersOf(faction).filterIsInstance<Power.CheapBuild>()) {
            // A discount power must be for this piece and still usable this turn, and a coastal
            // discount also needs a coastal region.
            if (power.piece != action.piece || !state.mayUse(faction, power)) continue
            // Coastal discounts only apply to coastal regions.
            if (power.coastal && !state.map.isCoastal(action.region)) continue
            // Only an exact match with one of the power's offers counts; overpaying matches none
            // of them.
            if (cheapPayments(state, power).any { it == payment }) return power
        }
        return null
    }

    /**
     * The ways of paying a discount power may accept, computed from the base cost, the
     * power and the good requirement of the piece when it exists.
     */
    fun cheapPayments(state: GameState, power: Power.CheapBuild): List<Stake> {
        // Example without a requirement: power coins 2 and good G give two offers, 2 coins or one
        // G.
        val requirement = state.buildRules.requiredGoods[power.piece]
        if (requirement == null) {
            return listOf(
                Stake(coins = power.coins),
                power.good?.let { Stake(goods = Goods.of(it to 1)) },
            ).filterNotNull()
        }
        // `without` is the rule cost minus the power's coins. Example: cost 4 and power coins 2
        // give 2, so if the cost without the requirement is 5, the coin offer is max(5 - 2, 2) =
        // 3.
        val without = state.buildRules.costs.getValue(power.piece) - power.coins
        return listOf(
            // The required good plus the discounted coins.
            Stake(
                goods = Goods.of(requirement.good to 1),
                coins = (power.coins - 1).coerceAtLeast(0),
            ),
            // The power's own good, when it is the required one.
            power.good?.takeIf { it == requirement.good }?.let { good ->
                Stake(goods = Goods.of(good to 1))
            },
            // Coins only, never less than the cost without the requirement.
            Stake(coins = maxOf(requirement.without - without, power.coins)),
        ).filterNotNull()
    }

    /**
     * Perseus may build out of turn before anyone has acted in the building phase,
     * but only a great wonder or a hero or wonder that would win the game.
     */
    private fun perseusMayBuild(state: GameState, actor: PlayerId, action: Action): Boolean {
        // Once anyone has acted in the building phase, or when it is already the actor's turn, the
        // out-of-turn build is off.
        if (state.buildingActed || state.activePlayer == actor) return false
        val player = state.player(actor)
        if (state.powersOf(player.faction).none { it is Power.WinFirst }) return false
        if (action is BuildGreatWonder) return true
        // Example: with 5 needed to win and 4 heroes and wonders held, 4 + 1 >= 5, so recruiting
        // or building a wonder is allowed out of turn.
        return (action is Recruit || action is BuildWonder) &&
            player.heroes.size + player.wonders.size + 1 >= state.buildRules.heroesAndWondersToWin &&
            state.buildRules.heroesAndWondersToWin > 0
    }

    /**
     * Needs the free-armies power still unused this turn, at least one region held by enemies and
     * room for at least one more army.
     */
    private fun freeArmiesProblem(state: GameState, faction: FactionId): Refusal? {
        if (Power.FreeArmiesPerHeldRegion !in state.powersOf(faction)) {
            return RefusalCode.ONLY_PENTHESILEA_OWNER()
        }
        if (!state.mayUse(faction, Power.FreeArmiesPerHeldRegion)) {
            return RefusalCode.PENTHESILEA_ONCE_PER_TURN()
        }
        if (state.regionsHeldByEnemies(faction).isEmpty()) {
            return RefusalCode.NO_REGION_HELD_BY_ENEMIES()
        }
        if (freeArmyCount(state, faction) < 1) return RefusalCode.AT_ARMY_LIMIT()
        return null
    }

    /**
     * Needs a usable disband power and a known region where the faction has an army that is not
     * holding an occupation.
     */
    private fun disbandProblem(state: GameState, faction: FactionId, region: RegionId): Refusal? {
        val power = state.powersOf(faction).filterIsInstance<Power.DisbandForGood>()
        if (power.isEmpty()) return RefusalCode.ONLY_CRASSUS_OWNER()
        if (power.none { state.mayUse(faction, it) }) return RefusalCode.CRASSUS_ONCE_PER_TURN()
        if (region !in state.map) return RefusalCode.UNKNOWN_REGION_NAMED(region)
        val here = state.board.region(region)
        val armies = here.armies[faction] ?: 0
        if (armies < 1) return RefusalCode.NO_ARMY_IN_REGION(region)
        // Armies holding an occupation can't be disbanded.
        val occupying = here.occupations.count { it.occupier == faction }
        if (armies - occupying < 1) return RefusalCode.ARMIES_ALL_OCCUPYING(region)
        return null
    }

    /** One free army per region held by enemies, up to the army limit. */
    private fun freeArmyCount(state: GameState, faction: FactionId): Int =
        minOf(
            state.regionsHeldByEnemies(faction).size,
            (state.buildRules.perPlayer[PieceType.ARMY] ?: Int.MAX_VALUE) -
                state.board.count(PieceType.ARMY, faction),
        )

    /** What is allowed while trading. */
    private fun tradeRejection(state: GameState, actor: PlayerId, action: Action): Refusal? {
        // `checkNotNull` throws if the state is in the trading phase without a trade.
        val trade = checkNotNull(state.trade)
        return when (action) {
            is PayToll -> state.tollProblem(actor, action.stake)

            is ChooseN -> when {
                // Choosing n waits for the tolls, happens once, belongs to the trader and must be
                // affordable; the refusal carries the largest affordable n.
                trade.step == TradeStep.TOLL -> RefusalCode.WAITING_FOR_TOLLS()
                trade.step != TradeStep.CHOOSE_N -> RefusalCode.N_ALREADY_CHOSEN()
                state.leaders[ScoreKind.TRADER] != actor -> RefusalCode.ONLY_TRADER_CHOOSES_N()
                !state.canAfford(action.n) -> RefusalCode.CANT_AFFORD_N(
                    action.n,
                    state.maxAffordableN(),
                )

                else -> null
            }

            is Contribute -> {
                val player = state.player(actor)
                val stake = action.stake
                // A contribution limit caps the stake's size, while without one the stake must be
                // exactly the required size.
                val contributionLimit = state.freeContributionLimit(actor)
                when {
                    trade.step == TradeStep.TOLL -> RefusalCode.WAITING_FOR_TOLLS()
                    trade.step == TradeStep.CHOOSE_N -> RefusalCode.TRADER_MUST_CHOOSE_N_FIRST()
                    trade.step != TradeStep.CONTRIBUTE -> RefusalCode.CONTRIBUTIONS_CLOSED()
                    // A player who already submitted automatically gets its own refusal, rather
                    // than the plain already-contributed one.
                    trade.submitted.contains(actor) && state.contributesAutomatically(actor) ->
                        RefusalCode.CONTRIBUTES_AUTOMATICALLY(actor)

                    trade.submitted.contains(actor) -> RefusalCode.ALREADY_CONTRIBUTED(actor)
                    // A free contribution limit caps the stake instead of fixing its size.
                    contributionLimit != null && stake.size > contributionLimit ->
                        RefusalCode.ANTIGONE_CONTRIBUTION_LIMIT(contributionLimit)

                    // Example: a required size of 3 refuses a stake of 2 or 4, and the refusal
                    // carries both numbers.
                    contributionLimit == null && stake.size != state.requiredStakeSize(actor) ->
                        RefusalCode.WRONG_CONTRIBUTION_SIZE(
                            actor,
                            state.requiredStakeSize(actor),
                            stake.size,
                        )

                    // Both the goods and the coins of the stake must be held by the player.
                    !player.goods.contains(stake.goods) || stake.coins > player.coins ->
                        RefusalCode.CONTRIBUTION_NOT_HELD(actor)

                    else -> null
                }
            }

            is Pick -> state.pickProblem(actor, action.from, action.stake)
            is Give -> state.giftProblem(actor, action.stake)

            is ChooseOrder, EndTurn -> RefusalCode.NOT_ALLOWED_IN_TRADING()

            is Build, is Recruit, is BuildWonder, is BuildGreatWonder, RaiseFreeArmies, is DisbandArmy ->
                RefusalCode.BUILD_ONLY_IN_BUILDING_PHASE()

            is MoveArmies,
            is MoveShips,
            is Attack,
            is AttackAtSea,
            is Occupy,
            is Pillage,
            is TakeOverNow,
            ->
                RefusalCode.MOVE_ONLY_IN_FIGHTING_PHASE()

            is DeclarePeace, is WithdrawArmies -> RefusalCode.NOT_POSSIBLE_NOW()
            is SetColossusGood, is SetKeepPreference -> null
            is DeclareBlockade -> RefusalCode.NO_TRANSPORT_TO_BLOCKADE()
            // The `when` names every action type, so each one has a fixed answer while trading.
            TakeBack, RedoStep -> RefusalCode.TAKE_BACK_BY_SERVER()
        }
    }

    /** Ends the trade once claiming is over, and moves on unless a gift is still due. */
    private fun endClaimingIfOver(steps: Steps, random: RandomSource) {
        // Claiming ends only when the updated state reports it over; the trade is then closed with
        // its remaining pot.
        if (!steps.state.claimingOver) return
        steps.add(TradeEnded(checkNotNull(steps.state.trade).pot))
        // When a gift is still owed the game waits for the `Give` action, which then moves the
        // phases on.
        if (steps.state.giftReceiver() == null) advance(steps, random)
    }

    /** Runs the phases that follow until one needs a player's decision. */
    @Suppress("LongMethod", "LoopWithTooManyJumpStatements")
    private fun advance(steps: Steps, random: RandomSource) {
        // Leftover setup points become coins whenever the phases move on from a free-setup state.
        if (steps.state.isFreeSetup) keepLeftoverSetupPoints(steps)
        // Leaving fighting first applies the hold events; an existing winner, or a winner at the
        // last turn, stops the game before any new phase starts.
        if (steps.state.phase == Phase.FIGHTING) {
            steps.state.holdEvents().forEach(steps::add)
            steps.state.winner?.let { return }
            steps.state.lastTurnWinner()?.let {
                steps.add(GameWon(it, WinReason.LAST_TURN))
                return
            }
        }
        // Production and end of turn need no player, so the loop keeps going through them; the
        // phases that wait for a decision return.
        while (true) {
            // The next phase and turn come from the current phase, turn and setup, applied through
            // `PhaseStarted` before that phase's own events.
            val (phase, turn) = nextPhase(steps.state.phase, steps.state.turn, steps.state.setup)
            steps.add(PhaseStarted(phase, turn))
            when (phase) {
                Phase.PRODUCTION -> steps.state.production().forEach(steps::add)
                Phase.END_OF_TURN -> steps.state.endOfTurn().forEach(steps::add)
                Phase.TRADING -> {
                    startTrade(steps, random)
                    return
                }
                // Building starts by choosing the main builder, who then chooses the order.
                Phase.BUILDING -> {
                    steps.add(steps.state.chooseLeader(ScoreKind.BUILDER, random))
                    return
                }
                Phase.FIGHTING -> {
                    // The end-of-building events come first, then the turn-one main fighter, or
                    // else a leader is chosen with the random source.
                    steps.state.endOfBuilding().forEach(steps::add)
                    // In turn 1 a faction may be the main fighter by default.
                    val mainFighter = turnOneMainFighter(steps)
                    steps.add(mainFighter ?: steps.state.chooseLeader(ScoreKind.FIGHTER, random))
                    return
                }
                // `nextPhase` is relied on never to give setup again.
                Phase.SETUP -> error("The game never returns to setup")
            }
        }
    }

    /** Opens the trade, with tolls when a lord of the straits exists. */
    private fun startTrade(steps: Steps, random: RandomSource) {
        // With no lord of the straits there are no tolls and the trader is chosen at once.
        val lord = steps.state.lordOfTheStraits()
        if (lord == null) {
            steps.add(steps.state.chooseLeader(ScoreKind.TRADER, random))
            return
        }
        steps.add(LordChosen(lord))
        // Players with nothing to pay owe an empty toll.
        steps.state.players
            .filter { it.id != lord && it.goods.total + it.coins == 0 }
            .forEach { steps.add(TollPaid(it.id, Stake())) }
        chooseTraderIfTollsDone(steps, random)
    }

    /** Chooses the trader once all tolls are paid; with fewer than two participants there is no trade. */
    private fun chooseTraderIfTollsDone(steps: Steps, random: RandomSource) {
        // Returns until every toll is in, which the trade shows by reaching the choose-n step.
        if (checkNotNull(steps.state.trade).step != TradeStep.CHOOSE_N) return
        val participants = steps.state.tradeParticipants()
        steps.add(steps.state.chooseLeader(ScoreKind.TRADER, random, participants))
        // A trader is chosen even with fewer than two participants, but n is then fixed at 0 and
        // the game moves on.
        if (participants.size < 2) {
            steps.add(NChosen(0))
            advance(steps, random)
        }
    }

    /** A land battle: both sides roll their dice and the losses are worked out. */
    @Suppress("LongMethod")
    private fun battle(
        state: GameState,
        attacker: FactionId,
        region: RegionId,
        target: FactionId?,
        random: RandomSource
    ): BattleFought {
        // The attacker rolls one die per fresh army plus its extra land dice; the defender rolls
        // one per army in the region plus its extras. Example: 3 fresh armies and 1 extra give 4
        // dice.
        val defender = state.defenderOf(attacker, region, target)
        val here = state.board.region(region)
        val attackDice = List(state.freshArmies(attacker, region) +
            state.extraLandDice(attacker)) { rollDie(random) }
        val defenseDice = List((here.armies[defender] ?: 0) +
            state.extraLandDice(defender)) { rollDie(random) }
        // The losses come from the dice and the state before the battle; the event carries them to
        // `applyEvent`.
        val (attackerLosses, defenderLosses) =
            state.landBattleLosses(attacker, defender, region, attackDice, defenseDice)
        return BattleFought(
            region = region,
            attacker = attacker,
            defender = defender,
            attackerDice = attackDice,
            defenderDice = defenseDice,
            attackerLosses = attackerLosses,
            defenderLosses = defenderLosses,
            attackerBonuses = state.landBonuses(
                attacker, region, state.freshArmies(attacker, region), attacking = true,
            ),
            defenderBonuses = state.landBonuses(
                defender, region, here.armies[defender] ?: 0, attacking = false,
            ),
        )
    }

    /** Moves armies by land, or holds a sea transport while blockers are asked. */
    private fun moveArmies(steps: Steps, owner: FactionId, action: MoveArmies) {
        // A land route moves the armies directly. Otherwise a transport route is required,
        // `checkNotNull` throws if there is none, and its blockers are collected.
        val held = if (steps.state.landRoute(owner, action.from, action.to)) {
            emptyList()
        } else {
            steps.state.blockersOn(
                owner,
                checkNotNull(steps.state.transportRoute(owner, action.from, action.to)),
            )
        }
        // With blockers the armies wait as a held transport, and the first blocker's answer is
        // asked for before anything else may happen.
        if (held.isEmpty()) {
            steps.add(ArmiesMoved(owner, action.from, action.to, action.count))
        } else {
            steps.add(TransportHeld(owner, action.from, action.to, action.count, held))
        }
    }

    /** Answers the first blocker's question, fighting at sea if the blockade is declared. */
    private fun answerBlockade(steps: Steps, blockade: Boolean, random: RandomSource) {
        // The transport is read before the answer, and its `from`, `to` and `count` are reused for
        // every event below.
        val transport = checkNotNull(steps.state.transport)
        val blocker = transport.blockers.first()
        steps.add(BlockadeAnswered(blocker.faction, blocker.sea, blockade))
        // Both the ships after the battle and the detour are read from the state with the battle
        // already applied.
        if (blockade) {
            steps.add(seaBattle(steps.state, blocker.sea, transport.owner, blocker.faction, true, random))
            val shipsAfterBattle = steps.state.board.sea(blocker.sea).ships
            val detour = steps.state.transportRoute(transport.owner, transport.from, transport.to)
            when {
                // The blocker kept ships there, or no route is left: the transport fails.
                (shipsAfterBattle[blocker.faction] ?: 0) > 0 || detour == null -> {
                    steps.add(
                        TransportFailed(transport.owner, transport.from, transport.to, transport.count),
                    )
                    return
                }
                (shipsAfterBattle[transport.owner] ?: 0) == 0 ->
                    steps.add(
                        TransportRerouted(
                            transport.owner,
                            transport.from,
                            transport.to,
                            transport.count,
                            detour,
                            steps.state.blockersStillToAsk(transport.owner, detour),
                        ),
                    )
            }
        }
        // With no blockers left to ask, the armies arrive.
        if (checkNotNull(steps.state.transport).blockers.isEmpty()) {
            // When the updated transport has no blockers left, the armies arrive; otherwise the
            // next first blocker is asked in a later action.
            steps.add(ArmiesMoved(transport.owner, transport.from, transport.to, transport.count))
        }
    }

    /** A sea battle, with the dice of both sides. */
    @Suppress("LongMethod")
    private fun seaBattle(
        state: GameState,
        sea: SeaId,
        attacker: FactionId,
        defender: FactionId,
        blockade: Boolean,
        random: RandomSource,
    ): SeaBattleFought {
        // The defender always rolls one die per ship it has in the sea.
        val ships = state.board.sea(sea).ships
        // In a blockade all the attacker's ships in the sea fight, otherwise only fresh ones.
        val attackDice = List(if (blockade) ships[attacker] ?: 0 else state.freshShips(attacker, sea)) {
            rollDie(random)
        }
        val defenseDice = List(ships[defender] ?: 0) { rollDie(random) }
        // The bonuses are worked out from each side's dice count, so a side with no ships gets the
        // bonuses for zero dice.
        val (attackerLosses, defenderLosses) =
            state.seaBattleLosses(attacker, defender, attackDice, defenseDice)
        return SeaBattleFought(
            sea = sea,
            attacker = attacker,
            defender = defender,
            attackerDice = attackDice,
            defenderDice = defenseDice,
            attackerLosses = attackerLosses,
            defenderLosses = defenderLosses,
            blockade = blockade,
            attackerBonuses = state.seaBonuses(attacker, attackDice.size),
            defenderBonuses = state.seaBonuses(defender, defenseDice.size),
        )
    }

    /** The loot of a pillage, multiplied by the player's strongest loot multiplier. */
    private fun loot(
        state: GameState,
        player: PlayerId,
        region: RegionId,
        target: OccupationTarget,
    ): GameEvent? {
        // The largest multiplier counts, and 1 when the faction has none. Example: a factor of 3
        // pillaging a city pays 3 coins from the bank.
        val faction = state.player(player).faction
        val factor = state.powersOf(faction)
            .filterIsInstance<Power.LootMultiplier>()
            .maxOfOrNull { it.factor } ?: 1
        return when (target) {
            is OccupationTarget.City ->
                CoinsMoved(Holder.Bank, Holder.Player(player), factor)
            is OccupationTarget.Caravan -> {
                // A caravan pays the good found at its symbol index in the region's resource
                // symbols, as many as the factor.
                val good = state.map.region(region).resourceSymbols[target.symbol]
                GoodsMoved(
                    Holder.Bank,
                    Holder.Player(player),
                    Goods.of(good to factor),
                )
            }
            else -> null
        }
    }

    /** Declares peace, dismissing the opponent's armies that have nowhere to withdraw to. */
    private fun declarePeace(steps: Steps, owner: FactionId, opponent: FactionId?) {
        // Without an opponent only the declaration is recorded and nothing is dismissed.
        steps.add(PeaceDeclared(owner, opponent))
        if (opponent == null) return
        // Each region is read from the state after the declaration. The opponent's armies in a
        // region with no withdrawal target are all dismissed; `checkNotNull` throws if the
        // opponent has no army entry there.
        for (region in steps.state.armiesToWithdraw()) {
            if (steps.state.withdrawalTargets(opponent, region).isEmpty()) {
                val chips = checkNotNull(steps.state.board.region(region).armies[opponent])
                steps.add(ArmiesDismissed(opponent, region, chips))
            }
        }
    }

    /** Resolves the takeovers that are due at the start of the active player's fighting turn. */
    private fun startFightingTurn(steps: Steps) {
        // Outside fighting, or when nobody is active, there is nothing to take over.
        if (steps.state.phase != Phase.FIGHTING) return
        val actor = steps.state.activePlayer ?: return
        val faction = steps.state.player(actor).faction
        // Each takeover due for the active faction records the marker it replaces, read from the
        // board before that takeover.
        for (region in steps.state.dueTakeovers(faction)) {
            val previous = checkNotNull(steps.state.board.region(region).controlMarker)
            steps.add(MarkerTakenOver(region, faction, previous))
        }
    }

    /** Leftover setup points become coins, up to the number kept and what the bank holds. */
    private fun keepLeftoverSetupPoints(steps: Steps) {
        // Example: 7 points left, 5 kept by the rules and 3 coins in the bank give 3 coins. The
        // bank is read again for each player, so earlier payouts lower what later players can get.
        for (player in steps.state.players) {
            val coins = minOf(
                steps.state.setupPoints[player.id] ?: 0,
                steps.state.buildRules.coinsKept,
                steps.state.bank.coins,
            )
            if (coins > 0) {
                steps.add(CoinsMoved(Holder.Bank, Holder.Player(player.id), coins))
            }
        }
    }

    /** Wins the game for the actor once they hold enough heroes and wonders. */
    private fun checkHeroesAndWondersWin(steps: Steps, actor: PlayerId) {
        val needed = steps.state.buildRules.heroesAndWondersToWin
        val player = steps.state.player(actor)
        val collected = player.heroes.size + player.wonders.size
        // A requirement of 0 or less turns this win off entirely.
        if (needed > 0 && collected >= needed) {
            steps.add(GameWon(actor, WinReason.HEROES_AND_WONDERS))
        }
    }

    /** In turn 1, the player of the faction marked as main fighter leads the fighting. */
    private fun turnOneMainFighter(steps: Steps): LeaderChosen? {
        // Only turn 1 has a default main fighter: the first faction marked as one, if a player
        // plays it.
        if (steps.state.turn != 1) return null
        val main = steps.state.factions.firstOrNull { it.mainFighterInTurn1 }?.id ?: return null
        val player = steps.state.players.firstOrNull { it.faction == main }?.id ?: return null
        return LeaderChosen(ScoreKind.FIGHTER, player)
    }

    /**
     * The trader branch throws, because trading is refused by `tradeRejection` before any order
     * check.
     */
    private fun onlyLeaderChoosesOrder(leader: ScoreKind): Refusal {
        return when (leader) {
            ScoreKind.BUILDER -> RefusalCode.ONLY_MAIN_BUILDER_CHOOSES_ORDER()
            ScoreKind.FIGHTER -> RefusalCode.ONLY_MAIN_FIGHTER_CHOOSES_ORDER()
            ScoreKind.TRADER -> error("Trading is refused before its order is looked at")
        }
    }

    private fun leaderMustChooseOrderFirst(leader: ScoreKind): Refusal {
        return when (leader) {
            ScoreKind.BUILDER -> RefusalCode.BUILDER_MUST_CHOOSE_ORDER_FIRST()
            ScoreKind.FIGHTER -> RefusalCode.FIGHTER_MUST_CHOOSE_ORDER_FIRST()
            ScoreKind.TRADER -> error("Trading is refused before its order is looked at")
        }
    }

    /**
     * Reached only for a phase without a leader kind; production and end of turn are the two
     * expected.
     */
    private fun nobodyActs(phase: Phase): Refusal {
        return when (phase) {
            Phase.PRODUCTION -> RefusalCode.NOBODY_ACTS_IN_PRODUCTION()
            Phase.END_OF_TURN -> RefusalCode.NOBODY_ACTS_IN_END_OF_TURN()
            else -> error("A phase without a leader is production or the end of the turn, not $phase")
        }
    }

    /**
     * `rejection` calls this only for phases with a leader, and trading is handled before, so any
     * other phase throws.
     */
    private fun orderAlreadyChosen(phase: Phase): Refusal {
        return when (phase) {
            Phase.BUILDING -> RefusalCode.ORDER_ALREADY_CHOSEN_BUILDING()
            Phase.FIGHTING -> RefusalCode.ORDER_ALREADY_CHOSEN_FIGHTING()
            else -> error("Only building and fighting choose an order here, not $phase")
        }
    }

    /** Collects the events of one answer and keeps the state they lead to. */
    private class Steps(var state: GameState) {
        /**
         * The events in the order they were applied; that order matters when they are replayed.
         */
        private val events = mutableListOf<GameEvent>()

        fun add(event: GameEvent) {
            // Each event is applied before it is stored, so later checks in the same answer see
            // its effect.
            state = state.applyEvent(event)
            events += event
        }

        /**
         * The list is copied, so the outcome does not change if more events are added later.
         */
        fun accepted() = Outcome.Accepted(events.toList(), state)
    }
}

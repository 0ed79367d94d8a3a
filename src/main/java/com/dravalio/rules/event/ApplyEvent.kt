/*
 * Turns one game event into the next game state. applyEvent runs change, then records
 * building-phase activity, then lets every region settle its standing occupations, and finally
 * calls trackScoreGains with the state from before the event. change handles the two plain
 * transfers (goods and coins between holders) first and otherwise dispatches on the event type. It
 * checks each event against the current state with require and checkNotNull, so an illegal event
 * throws instead of producing a state. Most branches accept an event only when a rules helper such
 * as placementProblem reports no problem, then rebuild the affected region, sea, player or trade
 * record with copy. Per-phase bookkeeping kept in maps on the state is cleared whenever
 * PhaseStarted begins the next phase.
 */
package com.dravalio.rules.event

import com.dravalio.rules.battle.Blocker
import com.dravalio.rules.battle.PendingTransport
import com.dravalio.rules.battle.enemiesIn
import com.dravalio.rules.battle.attackProblem
import com.dravalio.rules.battle.freshArmies
import com.dravalio.rules.battle.extraLandDice
import com.dravalio.rules.battle.landBattleLosses
import com.dravalio.rules.battle.seaAttackProblem
import com.dravalio.rules.battle.freshShips
import com.dravalio.rules.battle.seaBattleLosses
import com.dravalio.rules.battle.transportRoute
import com.dravalio.rules.battle.blockersStillToAsk
import com.dravalio.rules.building.placementProblem
import com.dravalio.rules.building.withPiece
import com.dravalio.rules.model.Claim
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Hold
import com.dravalio.rules.model.HoldRecord
import com.dravalio.rules.model.Location
import com.dravalio.rules.model.Occupation
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.Peace
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.Player
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.Pursuing
import com.dravalio.rules.model.RegionState
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.TradeState
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.model.nextPhase
import com.dravalio.rules.model.leaderKind
import com.dravalio.rules.movement.armyMoveProblem
import com.dravalio.rules.movement.freeArmies
import com.dravalio.rules.movement.shipMoveProblem
import com.dravalio.rules.occupation.occupyProblem
import com.dravalio.rules.occupation.withStandingOccupations
import com.dravalio.rules.occupation.pillageProblem
import com.dravalio.rules.occupation.withoutBuilding
import com.dravalio.rules.occupation.takeoverProblem
import com.dravalio.rules.occupation.takenOver
import com.dravalio.rules.power.copyTargets
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.power.instantTakeoverProblem
import com.dravalio.rules.power.peaceDecider
import com.dravalio.rules.power.peaceMaker
import com.dravalio.rules.power.peaceProblem
import com.dravalio.rules.power.withdrawProblem
import com.dravalio.rules.score.trackScoreGains
import com.dravalio.rules.trade.pickProblem
import com.dravalio.rules.trade.claimingOver
import com.dravalio.rules.trade.giftProblem
import com.dravalio.rules.trade.giftReceiver
import com.dravalio.rules.trade.TOLL_SIZE
import com.dravalio.rules.victory.isLastTurnCoinsMoment
import com.dravalio.rules.victory.lastTurnWinner
import com.dravalio.rules.victory.regionHolder
import com.dravalio.rules.victory.nextHoldCount

/**
 * Applies one event to the game, then marks building activity, settles the
 * standing occupations and tracks the score gains since the state before.
 */
infix fun GameState.applyEvent(event: GameEvent): GameState =
    change(event).markBuildingActed(event).withStandingOccupations().trackScoreGains(this)

/** Records that someone acted in the building phase. */
private infix fun GameState.markBuildingActed(event: GameEvent): GameState =
    if (phase != Phase.BUILDING || buildingActed) {
        // Outside the building phase, or once activity has already been recorded, the state is
        // returned as it is, so the flag is only ever switched on once per building phase.
        this
    } else {
        // Only these five event kinds count as acting; a CoinsMoved or GoodsMoved during building,
        // for example, leaves buildingActed false.
        when (event) {
            is PiecePlaced, is HeroRecruited, is WonderBuilt, is PowerUsed, is PlayerFinished ->
                copy(buildingActed = true)
            else -> this
        }
    }

/** Applies the events in order. */
infix fun GameState.applyEvents(events: List<GameEvent>): GameState =
    events.fold(this) { state, event -> state.applyEvent(event) }

/**
 * Checks one event against the current state and returns the resulting state. Any failed require,
 * requireNotNull or checkNotNull throws before a state is returned, so a rejected event produces
 * no state at all. Every branch returns either this or a new state built with copy.
 */
private infix fun GameState.change(event: GameEvent): GameState {
    if (event is GoodsMoved) {
        // Transfers are handled before the when and get no checks here. The amount is first taken
        // from the source holder, then given to the target, so a player moving goods to themselves
        // ends with what they had.
        return takeGoods(event.from, event.goods).giveGoods(event.to, event.goods)
    }
    if (event is CoinsMoved) {
        return takeCoins(event.from, event.amount).giveCoins(event.to, event.amount)
    }
    return when (event) {
        is HeroRecruited -> {
            // A hero has at most one owner; only Castor & Pollux copy another hero's power.
            val hero = hero(event.hero)
            // Ownership is checked across all players, so recruiting an owned hero throws, even
            // for the player who already owns it.
            require(players.none { event.hero in it.heroes }) { "${event.hero} is already owned" }
            // A hero with the CopyPower power must name a hero to copy; recruiting it with copied
            // = null fails here.
            require(hero.power != Power.CopyPower || event.copied != null) {
                "Castor & Pollux must copy a hero"
            }
            // The reverse also holds: a copied hero is accepted only for the CopyPower hero, and
            // only if copyTargets for the recruiting player lists it.
            event.copied?.let {
                require(hero.power == Power.CopyPower) { "Only Castor & Pollux copy a hero" }
                require(it in copyTargets(event.player)) { "$it can't be copied" }
            }
            // newPower is null when nothing is copied, so the player's earlier copiedPower is
            // kept. Recruiting the copier replaces it with the copied hero's power.
            val newPower = event.copied?.let { hero(it).power }
            updatePlayer(event.player) { p ->
                p.copy(
                    heroes = p.heroes + event.hero,
                    copiedPower = newPower ?: p.copiedPower,
                )
            }
        }
        is LeaderChosen -> {
            // The leader and every player it was drawn among must exist.
            player(event.player)
            // The players drawn among are only checked, not stored.
            event.randomAmong.forEach { player(it) }
            // Map plus replaces any earlier leader of the same kind rather than adding a second
            // one.
            copy(leaders = leaders + (event.kind to event.player))
        }
        is PhaseStarted -> {
            // Only the next phase in the sequence may start.
            require(Pair(event.phase, event.turn) == nextPhase(phase, turn, setup)) {
                "After $phase of turn $turn comes ${nextPhase(phase, turn, setup)}, not " +
                    "${event.phase} of turn ${event.turn}"
            }
            // A phase can't end with goods in the pot or a transport waiting.
            trade?.let { require(it.pot.isEmpty()) { "The trading phase can't end with goods in the pot" } }
            // A waiting transport must be moved or failed before any phase change.
            require(transport == null) { "A phase can't end while a transport waits for blockades" }
            // Everything that tracks a single phase is reset here: the acting order, finished
            // players, arrivals, fights, attack obligations, pillages, instant takeovers, peace,
            // powers used and pursuits. Only TRADING gets a fresh TradeState. Every other phase
            // has trade = null, which makes the trade events throw through requireTradeAt.
            copy(
                turn = event.turn,
                phase = event.phase,
                order = emptyList(),
                finished = emptySet(),
                trade = if (event.phase == Phase.TRADING) TradeState() else null,
                // Setup points carry over only into the first building phase.
                setupPoints = if (event.phase == Phase.BUILDING && event.turn == 1) setupPoints else emptyMap(),
                armiesArrived = emptyMap(),
                shipsArrived = emptyMap(),
                armiesFought = emptyMap(),
                mustAttack = emptyMap(),
                shipsFought = emptyMap(),
                pillaged = emptyMap(),
                instantTakeoverUsed = emptySet(),
                peaceDecided = false,
                peace = null,
                powersUsed = emptyMap(),
                buildingActed = false,
                pursuits = emptyMap(),
                // Everyone's coins as the building phase starts at the last-turn coins moment.
                coinsBeforeBuilding = if (event.phase == Phase.BUILDING && isLastTurnCoinsMoment(event.turn)) {
                    // Snapshot of each player's coin count at that moment.
                    players.associate { it.id to it.coins }
                } else {
                    // At every other phase start the earlier snapshot is kept, not cleared.
                    coinsBeforeBuilding
                },
            )
        }
        is OrderChosen -> {
            // Only phases with a leader have an acting order, and it is chosen once.
            require(phase.leaderKind != null) { "There is no acting order in $phase" }
            // A second OrderChosen in the same phase throws. PhaseStarted empties order, so the
            // next phase can choose again.
            require(order.isEmpty()) { "The order for $phase is already chosen" }
            require(isEveryPlayerOnce(event.order)) { "The order must list every player once: ${event.order}" }
            // The chosen order stays as it is until the next PhaseStarted.
            copy(order = event.order)
        }
        is TurnStepUndone -> event.state.copy(eventCount = eventCount)
        is TurnStepRedone -> event.state.copy(eventCount = eventCount)
        is DeadlineMissed -> {
            // Only checks that the player exists; the state doesn't change.
            player(event.player)
            this
        }
        is PlayerFinished -> {
            // Only the active player may finish. finished is a set, so each player is recorded at
            // most once.
            require(event.player == activePlayer) { "It is not ${event.player}'s turn" }
            copy(finished = finished + event.player)
        }
        is LordChosen -> {
            // The Lord of the Straits is chosen once, as trading starts.
            player(event.player)
            // checkNotNull throws IllegalStateException here, while the require checks below throw
            // IllegalArgumentException.
            val trade = checkNotNull(trade) { "There is no trade" }
            require(phase == Phase.TRADING && trade.step == TradeStep.CHOOSE_N && trade.lord == null) {
                "The Lord of the Straits is chosen when trading starts"
            }
            // The game's build rules must provide a Lord of the Straits at all.
            require(buildRules.lordOfStraits != null) { "This game has no Lord of the Straits" }
            // Choosing the Lord moves the trade from CHOOSE_N to TOLL, so tolls are decided before
            // N is chosen.
            copy(trade = trade.copy(step = TradeStep.TOLL, lord = event.player))
        }
        is TollPaid -> {
            // Every player but the Lord decides once on a toll of at most one
            // good or coin, which goes to the Lord.
            val trade = requireTradeAt(TradeStep.TOLL)
            val lord = checkNotNull(trade.lord)
            player(event.payer)
            // Each non-Lord payer decides once. Their entry in toll records the decision, even
            // when the stake is empty.
            require(event.payer != lord && event.payer !in trade.toll) {
                "${event.payer} has no toll to decide"
            }
            // An empty stake has size 0 and is accepted, which lets a payer decline the toll.
            require(event.stake.size <= TOLL_SIZE) { "The toll is one good or coin, or nothing" }
            val payer = player(event.payer)
            // The payer's holdings are checked against the stake's goods and coins separately.
            require(event.stake.goods in payer.goods && event.stake.coins <= payer.coins) {
                "${event.payer} doesn't hold ${event.stake}"
            }
            // tolled adds this payer's decision to those already made.
            val tolled = trade.toll + (event.payer to event.stake)
            // For example, with players A, B and C and Lord B, the step returns to CHOOSE_N once
            // both A and C have decided.
            val everyoneHasDecided = tolled.keys == players.map { it.id }.toSet() - lord
            // The stake moves at once from payer to Lord, unlike contributions, which stay in the
            // hand until the reveal.
            updatePlayer(event.payer) { it.copy(goods = it.goods - event.stake.goods, coins = it.coins - event.stake.coins) }
                .updatePlayer(lord) { it.copy(goods = it.goods + event.stake.goods, coins = it.coins + event.stake.coins) }
                .copy(trade = trade.copy(toll = tolled, step = if (everyoneHasDecided) TradeStep.CHOOSE_N else TradeStep.TOLL))
        }
        is NChosen -> {
            // The trade size is chosen, then the contributions follow.
            val trade = requireTradeAt(TradeStep.CHOOSE_N)
            // Zero is an accepted N. After it is chosen, contributions may be submitted.
            require(event.n >= 0) { "N must not be negative" }
            copy(trade = trade.copy(step = TradeStep.CONTRIBUTE, n = event.n))
        }
        is ContributionSubmitted -> {
            // Contributions stay hidden until they are revealed together.
            val trade = requireTradeAt(TradeStep.CONTRIBUTE)
            // submitted records every contributor, including those who contribute nothing (stake
            // null), while hidden holds only real stakes.
            require(event.player !in trade.submitted) { "${event.player} has already contributed" }
            val contributor = player(event.player)
            val stake = event.stake
            val hidden = if (stake == null) {
                trade.hidden
            } else {
                // Holdings are checked at submission but not deducted. The deduction happens in
                // ContributionsRevealed.
                require(stake.goods in contributor.goods && stake.coins <= contributor.coins) {
                    "${event.player} doesn't hold $stake"
                }
                trade.hidden + (event.player to stake)
            }
            copy(trade = trade.copy(submitted = trade.submitted + event.player, hidden = hidden))
        }
        is ContributionsRevealed -> {
            // The stakes leave the hands only now, on reveal, and go to the pot.
            val trade = requireTradeAt(TradeStep.CONTRIBUTE)
            // The reveal must name every player, and every player must have submitted, so a player
            // who submitted null still appears in stakes.
            require(event.stakes.keys == players.map { it.id }.toSet()) { "The reveal must include every player" }
            require(trade.submitted == event.stakes.keys) { "Not every player has contributed yet" }
            // Only players with a hidden stake are compared against what the reveal says for them.
            trade.hidden.forEach { (player, stake) ->
                require(event.stakes[player] == stake) {
                    "The reveal doesn't match what $player contributed"
                }
            }
            var state = this
            // Each revealed stake is now deducted from its player's hand.
            event.stakes.forEach { (player, stake) ->
                state = state.updatePlayer(player) { it.copy(goods = it.goods - stake.goods, coins = it.coins - stake.coins) }
            }
            // The draft starts with the player recorded as TRADER leader. Without one, the reveal
            // throws.
            val lastWinner = requireNotNull(leaders[ScoreKind.TRADER]) { "There is no main trader" }
            // Empty stakes are kept out of the pot, while offered still records every player's
            // stake size, zero included. submitted and hidden are emptied after the reveal.
            state.copy(
                trade = trade.copy(
                    step = TradeStep.DRAFT,
                    pot = event.stakes.filterValues { it.size > 0 },
                    picker = lastWinner,
                    offered = event.stakes.mapValues { it.value.size },
                    submitted = emptySet(),
                    hidden = emptyMap(),
                ),
            )
        }
        is PiecePlaced -> {
            // placementProblem returns null when the placement is allowed. Otherwise its english
            // text becomes the exception message, the same pattern the other rule-checked branches
            // use.
            val problem = placementProblem(event.owner, event.piece, event.region, event.symbol, true)
            require(problem == null) { problem!!.english }
            board.region(event.region).let { here ->
                // In a free setup the piece carries no turn.
                val placed = here.withPiece(event.owner, event.piece, event.symbol, if (isFreeSetup) null else turn)
                // Only the region's entry on the board is replaced.
                copy(board = board.withRegion(event.region, placed))
            }
        }
        is WonderBuilt -> {
            // wonder is called for its check only.
            wonder(event.wonder)
            // As with heroes, a wonder owned by anyone, the builder included, can't be built
            // again.
            require(players.none { event.wonder in it.wonders }) { "${event.wonder} is already owned" }
            updatePlayer(event.player) { it.copy(wonders = it.wonders + event.wonder) }
        }
        is SetupPointsSpent -> {
            // Setup points are spent only in a free setup, never more than the player has.
            require(isFreeSetup) { "Setup points are spent only in a free setup" }
            // A player without an entry has 0 points, so any spend by them throws. For example,
            // with 3 points, spending 2 leaves 1, while spending 0 or 4 throws.
            val points = setupPoints[event.player] ?: 0
            require(event.points in 1..points) { "${event.player} has $points setup points, not ${event.points}" }
            copy(setupPoints = setupPoints + (event.player to points - event.points))
        }
        is ArmiesMoved -> {
            val problem = armyMoveProblem(event.owner, event.from, event.to, event.count)
            // The move must be legal by armyMoveProblem before any transport state is considered.
            require(problem == null) { problem!!.english }
            // While a transport waits, only the move that matches it exactly and whose blockers
            // have all answered is allowed. Any other army move throws.
            require(
                transport == null || (
                    transport.blockers.isEmpty() && transport.owner == event.owner &&
                        transport.from == event.from && transport.to == event.to && transport.count == event.count
                    ),
            ) { "A transport is still waiting for blockade decisions" }
            val source = board.region(event.from)
            val target = board.region(event.to)
            // This is checked before the move is applied, so enemies already in the destination
            // create the attack obligation.
            val enemiesWaiting = enemiesIn(event.owner, event.to).isNotEmpty()
            // These are the armies beyond the free ones. For example, moving 5 armies with 3 free
            // gives movedOut = 2, while moving 2 with 3 free gives 0.
            val movedOut = (event.count - freeArmies(event.owner, event.from)).coerceAtLeast(0)
            // Armies beyond the free ones leave the count of armies that arrived in the source region.
            val arrivedLeft = (armiesArrived[event.from].orEmpty()).adjust(event.owner, -movedOut)
            // The source's arrivals shrink by movedOut, and the entry is dropped when it empties.
            // The destination's arrivals then grow by the whole count, so all moved armies count
            // as arrived there.
            copy(
                board = board
                    .withRegion(event.from, source.copy(armies = source.armies.adjust(event.owner, -event.count)))
                    .withRegion(event.to, target.copy(armies = target.armies.adjust(event.owner, event.count))),
                armiesArrived = armiesArrived
                    .let { if (movedOut == 0) it else if (arrivedLeft.isEmpty()) it - event.from else it + (event.from to arrivedLeft) }
                    .let { it + (event.to to it[event.to].orEmpty().adjust(event.owner, event.count)) },
                // The move completes a waiting transport.
                transport = null,
                // Moving in beside enemies obliges an attack there.
                mustAttack = if (enemiesWaiting) {
                    // The mover joins the set of factions obliged to attack in that region, which
                    // BattleFought later shrinks.
                    mustAttack + (event.to to (mustAttack[event.to].orEmpty() + event.owner))
                } else {
                    mustAttack
                },
                // Moving armies beyond the free ones ends a pursuit and spends the Pursuit power.
                pursuits = if (movedOut > 0) pursuits - event.owner else pursuits,
                powersUsed = if (movedOut > 0) {
                    // Pursuit is marked used even if the player didn't hold it; nothing here
                    // checks that.
                    powersUsed + (event.owner to (powersUsed[event.owner].orEmpty() + Power.Pursuit))
                } else {
                    powersUsed
                },
            )
        }
        is ShipsMoved -> {
            val problem = shipMoveProblem(event.owner, event.from, event.to, event.count)
            // shipMoveProblem must report nothing before the board changes.
            require(problem == null) { problem!!.english }
            // Ships may leave a region or a sea, but always arrive in a sea. The departure is
            // applied first and the destination is read from the updated board, so a move within
            // one sea reads the already reduced count.
            val leaving = when (val from = event.from) {
                is Location.InRegion -> board.region(from.region).let { it.copy(ships = it.ships.adjust(event.owner, -event.count)) }
                    .let { board.withRegion(from.region, it) }
                is Location.AtSea -> board.sea(from.sea).let { it.copy(ships = it.ships.adjust(event.owner, -event.count)) }
                    .let { board.withSea(from.sea, it) }
            }
            val arriving = leaving.sea(event.to)
            // The whole count is added to the destination sea's arrivals.
            copy(
                board = leaving.withSea(event.to, arriving.copy(ships = arriving.ships.adjust(event.owner, event.count))),
                // Ships that arrived this phase are tracked per sea.
                shipsArrived = shipsArrived.plus(event.to to shipsArrived[event.to].orEmpty().adjust(event.owner, event.count)),
            )
        }
        is BattleFought -> {
            val problem = attackProblem(event.attacker, event.region, event.defender)
            // attackProblem must report nothing before the dice are checked.
            require(problem == null) { problem!!.english }
            val region = board.region(event.region)
            val attackerOwnsFortress = region.fortress == event.attacker
            val defenderOwnsFortress = region.fortress == event.defender
            // Only fresh armies attack, while the defender rolls for every army it has there, and
            // both sides may add extraLandDice. For example, 3 fresh attackers with 1 extra die
            // must send exactly 4 attacker dice.
            val freshAttackers = freshArmies(event.attacker, event.region)
            require(event.attackerDice.size == freshAttackers + extraLandDice(event.attacker)) {
                "Every fresh army of the attacker rolls one die"
            }
            require(event.defenderDice.size == (region.armies[event.defender] ?: 0) + extraLandDice(event.defender)) {
                "Every army of the defender rolls one die"
            }
            // Every die must show 1 to 6, on both sides.
            require((event.attackerDice + event.defenderDice).all { it in 1..6 }) { "Dice show 1 to 6" }
            // The casualties follow from the dice — the record must say what the dice said.
            require(
                (event.attackerLosses to event.defenderLosses) ==
                    landBattleLosses(event.attacker, event.defender, event.region, event.attackerDice, event.defenderDice),
            ) { "The losses don't follow from the dice" }

            // A fortress that takes a loss falls.
            val fortressFalls = (attackerOwnsFortress && event.attackerLosses.fortress) ||
                (defenderOwnsFortress && event.defenderLosses.fortress)
            // Losses are subtracted per side. The fortress is removed only when its owner's losses
            // mark it.
            val fought = region.copy(
                armies = region.armies
                    .adjust(event.attacker, -event.attackerLosses.armies)
                    .adjust(event.defender, -event.defenderLosses.armies),
                fortress = if (fortressFalls) null else region.fortress,
            )
            // Only fresh attackers left standing count. For example, 4 fresh armies with 1 loss
            // leave 3.
            val survivors = freshAttackers - event.attackerLosses.armies

            // A faction is still in the region if it has armies or owns the fortress, so a
            // fortress alone can hold the ground.
            fun RegionState.stillIn(faction: FactionId) = (armies[faction] ?: 0) > 0 || fortress == faction

            // The side still standing alone wins.
            val winner = when {
                // If both sides or neither remain, there is no winner and battlesWon is unchanged.
                fought.stillIn(event.attacker) && !fought.stillIn(event.defender) -> event.attacker
                fought.stillIn(event.defender) && !fought.stillIn(event.attacker) -> event.defender
                else -> null
            }
            // Unused first-attack bonuses are spent; a won attack with survivors
            // starts a pursuit if the attacker has that power unused.
            val powersUsedThisTurn = powersUsed[event.attacker].orEmpty()
            // Every FirstAttackBonus power not yet used this turn is marked used by this battle,
            // whether the attack wins or not.
            val bonusPowers = powersOf(event.attacker)
                .filterIsInstance<Power.FirstAttackBonus>()
                .filter { it !in powersUsedThisTurn }
            // A pursuit needs a won attack, at least one survivor and an unused Pursuit power.
            val firesPursuit = winner == event.attacker &&
                survivors > 0 &&
                Power.Pursuit in powersOf(event.attacker) && Power.Pursuit !in powersUsedThisTurn
            // The attacker's obligation to attack here is fulfilled.
            val remaining = mustAttack[event.region].orEmpty() - event.attacker
            // Surviving fresh attackers are added to armiesFought. The region's attack obligation
            // loses the attacker and is dropped once no one is left in it.
            copy(
                board = board.withRegion(event.region, fought),
                armiesFought =
                    if (survivors == 0) {
                        armiesFought
                    } else {
                        armiesFought + (event.region to armiesFought[event.region].orEmpty().adjust(event.attacker, survivors))
                    },
                mustAttack = if (remaining.isEmpty()) mustAttack - event.region else mustAttack + (event.region to remaining),
                powersUsed = if (bonusPowers.isEmpty()) powersUsed else
                    powersUsed + (event.attacker to (powersUsed[event.attacker].orEmpty() + bonusPowers)),
                pursuits = if (firesPursuit) {
                    // The pursuit records the region and the number of survivors. The next
                    // ArmiesMoved that moves armies beyond the free ones clears it.
                    pursuits + (event.attacker to Pursuing(event.region, survivors))
                } else {
                    pursuits
                },
                battlesWon = if (winner == null) {
                    battlesWon
                } else {
                    // The winner's count of battles won in this region grows by one.
                    battlesWon + (event.region to battlesWon[event.region].orEmpty().adjust(winner, 1))
                },
            )
        }
        is TransportHeld -> {
            // Only one transport can wait at a time, and the move must already be a legal army
            // move.
            require(transport == null) { "Another transport is already waiting" }
            require(event.blockers.isNotEmpty()) { "A held transport needs at least one blocker" }
            val problem = armyMoveProblem(event.owner, event.from, event.to, event.count)
            require(problem == null) { problem!!.english }
            // The blockers are a queue that BlockadeAnswered works through from the front.
            copy(transport = PendingTransport(event.owner, event.from, event.to, event.count, event.blockers))
        }
        is BlockadeAnswered -> {
            // The blockers answer one at a time, in order.
            val pending = requireNotNull(transport) { "No transport is waiting for a blockade" }
            // Answers must come in queue order. Each answer moves the head of blockers onto the
            // end of asked.
            require(pending.blockers.firstOrNull() == Blocker(event.sea, event.blocker)) {
                "It is not ${event.blocker}'s blockade decision in ${event.sea}"
            }
            copy(
                transport = pending.copy(
                    blockers = pending.blockers.drop(1),
                    asked = pending.asked + Blocker(event.sea, event.blocker),
                ),
            )
        }
        is TransportRerouted -> {
            // A new chain is allowed only once neither side has ships left in
            // the sea last asked about; the route and the blockers still to ask
            // must be the computed ones.
            val pending = requireNotNull(transport) { "No transport is waiting" }
            // The event must name the waiting transport exactly: owner, both ends and count.
            require(pending.owner == event.owner && pending.from == event.from && pending.to == event.to && pending.count == event.count) {
                "That is not the waiting transport"
            }
            // The last blocker asked decides whether the chain may change. Before any answer there
            // is nothing to reroute.
            val refused = requireNotNull(pending.asked.lastOrNull()) { "A transport changes its chain only after a blockade" }
            // For example, if the owner still has 1 ship in that sea, the old chain stands and
            // rerouting throws.
            require((board.sea(refused.sea).ships[event.owner] ?: 0) == 0) { "The chain through ${refused.sea} still holds" }
            require((board.sea(refused.sea).ships[refused.faction] ?: 0) == 0) { "The blockade in ${refused.sea} was not fought out" }
            // The route and the blockers are recomputed and must match exactly, so a reroute can't
            // choose its own path.
            require(event.route == transportRoute(event.owner, event.from, event.to)) {
                "The transport goes on by the chain with the fewest seas with other players' ships"
            }
            require(event.blockers == blockersStillToAsk(event.owner, event.route)) {
                "Those asked next are the players on the new chain not yet asked about their sea"
            }
            // Only the route and the blockers change; asked and the move itself stay as they were.
            copy(transport = pending.copy(route = event.route, blockers = event.blockers))
        }
        is TransportFailed -> {
            val pending = requireNotNull(transport) { "No transport is waiting" }
            require(
                pending.owner == event.owner && pending.from == event.from && pending.to == event.to && pending.count == event.count,
            ) { "That is not the waiting transport" }
            // A failed transport moves no armies; only the waiting record is cleared.
            copy(transport = null)
        }
        is SeaBattleFought -> {
            // The problem here is already a plain string, unlike the other branches, which read
            // english.
            val problem = seaAttackProblemFor(event)
            require(problem == null) { problem!! }
            val sea = board.sea(event.sea)
            // In a blockade, every attacking ship in the sea rolls; otherwise only fresh ships do.
            // The defender always rolls one die per ship.
            val attackDice = if (event.blockade) sea.ships[event.attacker] ?: 0 else freshShips(event.attacker, event.sea)
            require(event.attackerDice.size == attackDice) { "Every fighting ship of the attacker rolls one die" }
            require(event.defenderDice.size == (sea.ships[event.defender] ?: 0)) { "Every ship of the defender rolls one die" }
            require((event.attackerDice + event.defenderDice).all { it in 1..6 }) { "Dice show 1 to 6" }
            // The reported losses must match what seaBattleLosses computes from the same dice.
            val (attackerLosses, defenderLosses) = seaBattleLosses(
                event.attacker, event.defender, event.attackerDice, event.defenderDice,
            )
            require(event.attackerLosses == attackerLosses) { "The attacker's losses don't follow from the dice" }
            require(event.defenderLosses == defenderLosses) { "The defender's losses don't follow from the dice" }

            // Local helpers apply both sides' losses with adjust and test whether a faction still
            // has ships.
            fun Map<FactionId, Int>.afterLosses() = adjust(event.attacker, -event.attackerLosses)
                .adjust(event.defender, -event.defenderLosses)
            fun Map<FactionId, Int>.stillAfloat(faction: FactionId) = getOrDefault(faction, 0) > 0

            // Only ships that rolled count here. For example, 3 dice and 1 loss leave 2.
            val survivingAttackers = event.attackerDice.size - event.attackerLosses
            val afterLosses = sea.ships.afterLosses()
            // The side with ships left alone wins; otherwise no one does.
            val seaWinner = when {
                afterLosses.stillAfloat(event.attacker) && !afterLosses.stillAfloat(event.defender) -> event.attacker
                afterLosses.stillAfloat(event.defender) && !afterLosses.stillAfloat(event.attacker) -> event.defender
                else -> null
            }
            // Like the land battle, a winner is recorded only when exactly one side has ships
            // left.
            copy(
                board = board.withSea(event.sea, sea.copy(ships = sea.ships.afterLosses())),
                // Surviving attackers of a battle that isn't a blockade count as having fought.
                shipsFought = if (event.blockade || survivingAttackers == 0) {
                    shipsFought
                } else {
                    shipsFought + (event.sea to shipsFought[event.sea].orEmpty().adjust(event.attacker, survivingAttackers))
                },
                seaBattlesWon = if (seaWinner == null) {
                    seaBattlesWon
                } else {
                    // The sea winner's count for this sea grows by one.
                    seaBattlesWon + (event.sea to seaBattlesWon[event.sea].orEmpty().adjust(seaWinner, 1))
                },
            )
        }
        is OccupationChosen -> {
            val problem = occupyProblem(event.occupier, event.region, event.targets)
            // occupyProblem must report nothing before the region's occupations change.
            require(problem == null) { problem!!.english }
            val region = board.region(event.region)
            // The occupier's previous occupations here are replaced.
            val replaced = region.occupations.filter { it.occupier != event.occupier }
            // Taking the Marker starts its count now unless the occupier already
            // held it; without it, the count stays only while someone else still
            // occupies the Marker.
            val keepsTenure = OccupationTarget.Marker in event.targets &&
                region.occupations.any { it.target == OccupationTarget.Marker && it.occupier == event.occupier }
            // This looks only at other occupiers' entries.
            val othersHoldMarker = replaced.any { it.target == OccupationTarget.Marker }
            // For example, if A takes the Marker in turn 4 while B has held it since turn 2, A
            // didn't hold it before, so the count restarts at 4. If A instead drops the Marker
            // while B still holds it, turn 2 stays. With no other holder, the count becomes null.
            val occupied = region.copy(
                occupations = replaced + event.targets.map { Occupation(it, event.occupier) },
                markerOccupiedSince = when {
                    OccupationTarget.Marker !in event.targets -> region.markerOccupiedSince.takeIf { othersHoldMarker }
                    keepsTenure -> region.markerOccupiedSince
                    else -> turn
                },
            )
            // Only the occupied region is replaced on the board.
            copy(board = board.withRegion(event.region, occupied))
        }
        is BuildingPillaged -> {
            // Each region remembers who pillaged it.
            val problem = pillageProblem(event.pillager, event.region, event.target)
            require(problem == null) { problem!!.english }
            // withoutBuilding removes the pillaged target from the region.
            val destroyed = board.region(event.region).withoutBuilding(event.target)
            // The pillager is added to the region's entry in pillaged, which PhaseStarted clears.
            copy(
                board = board.withRegion(event.region, destroyed),
                pillaged = pillaged + (event.region to (pillaged[event.region].orEmpty() + event.pillager)),
            )
        }
        is MarkerTakenOver -> {
            // The marker must still be the old owner's.
            val problem = takeoverProblem(event.newOwner, event.region)
            require(problem == null) { problem!!.english }
            val region = board.region(event.region)
            // This is checked in addition to takeoverProblem, so the event's oldOwner must match
            // the marker as it stands.
            require(region.controlMarker == event.oldOwner) {
                "The marker in ${event.region} isn't ${event.oldOwner}'s"
            }
            // takenOver receives both owners and the current turn.
            copy(board = board.withRegion(event.region, region.takenOver(event.newOwner, event.oldOwner, turn)))
        }
        is InstantTakeover -> {
            // The instant takeover costs the new owner one army there and is used up.
            val problem = instantTakeoverProblem(event.newOwner, event.region)
            require(problem == null) { problem!!.english }
            val region = board.region(event.region)
            require(region.controlMarker == event.oldOwner) {
                "The marker in ${event.region} isn't ${event.oldOwner}'s"
            }
            // The army is removed after the takeover. If the new owner had exactly one army there,
            // adjust drops its entry.
            val taken = region.takenOver(event.newOwner, event.oldOwner, turn)
            val lost = taken.copy(armies = taken.armies.adjust(event.newOwner, -1))
            // instantTakeoverUsed is cleared at every PhaseStarted, so the use counts for the
            // current phase only.
            copy(
                board = board.withRegion(event.region, lost),
                instantTakeoverUsed = instantTakeoverUsed + event.newOwner,
            )
        }
        is PeaceDeclared -> {
            // Only the peace maker declares peace, and only while there is a peace decider.
            require(peaceDecider != null && peaceMaker == event.owner) {
                "${event.owner} can't declare peace now"
            }
            val problem = peaceProblem(event.owner, event.opponent)
            // peaceProblem must also accept the chosen opponent, or the lack of one.
            require(problem == null) { problem!!.english }
            // peace is null when no opponent is named, and peaceDecided becomes true either way
            // until PhaseStarted resets it.
            copy(
                peace = event.opponent?.let { Peace(event.owner, it) },
                lastPeace =
                    if (event.opponent == null) {
                        // Declaring no opponent clears the last peace.
                        lastPeace - event.owner
                    } else {
                        // Remembers the most recent peace.
                        lastPeace + (event.owner to event.opponent)
                    },
                peaceDecided = true,
            )
        }
        is ArmiesWithdrawn -> {
            val problem = withdrawProblem(event.faction, event.from, event.to, event.count)
            // withdrawProblem must report nothing before any army moves.
            require(problem == null) { problem!!.english }
            val source = board.region(event.from)
            val target = board.region(event.to)
            // Unlike ArmiesMoved, a withdrawal touches only the board: no arrivals, attack
            // obligations or pursuits are recorded.
            copy(
                board = board
                    .withRegion(event.from, source.copy(armies = source.armies.adjust(event.faction, -event.count)))
                    .withRegion(event.to, target.copy(armies = target.armies.adjust(event.faction, event.count))),
            )
        }
        is ArmiesDismissed -> {
            // Dismissed armies just leave the board.
            val region = board.region(event.region)
            // For example, with 2 armies there, dismissing 1 or 2 is allowed, while 0 or 3 throws.
            require(event.count in 1..(region.armies[event.faction] ?: 0)) {
                "${event.faction} doesn't have ${event.count} armies in ${event.region}"
            }
            copy(board = board.withRegion(event.region, region.copy(armies = region.armies.adjust(event.faction, -event.count))))
        }
        is PowerUsed -> {
            // A power is used at most once per turn; only the use is recorded here.
            require(event.power in powersOf(event.faction)) { "${event.faction} doesn't have that power" }
            // Each faction's used powers are cleared at every PhaseStarted.
            require(event.power !in powersUsed[event.faction].orEmpty()) {
                "${event.faction} already used that power this turn"
            }
            // Only the use is recorded; any effect of the power is handled elsewhere.
            copy(powersUsed = powersUsed + (event.faction to (powersUsed[event.faction].orEmpty() + event.power)))
        }
        is GoodChosen -> {
            // Records the good chosen with the Colossus of Rhodes.
            require(Power.ChosenGood in powersOf(event.faction)) {
                "${event.faction} doesn't own the Colossus of Rhodes"
            }
            // A later choice replaces the earlier one for that faction.
            copy(goodChoices = goodChoices + (event.faction to event.good))
        }
        is KeepPreferenceSet -> {
            // Records which goods the Hanging Gardens keep.
            require(powersOf(event.faction).any { it is Power.KeepGoods }) {
                "${event.faction} doesn't own the Hanging Gardens"
            }
            // Likewise, a new preference replaces the faction's earlier one.
            copy(keepPreferences = keepPreferences + (event.faction to event.goods))
        }
        is GameWon -> {
            // Each way to win is checked against the state.
            require(winner == null) { "The game is already over" }
            // The winner must be an existing player.
            val winnerState = player(event.player)
            // Only these three reasons get an extra check here; each is tested on its own.
            if (event.reason == WinReason.HEROES_AND_WONDERS) {
                // For example, with heroesAndWondersToWin at 5, three heroes and two wonders are
                // enough.
                val total = winnerState.heroes.size + winnerState.wonders.size
                require(total >= buildRules.heroesAndWondersToWin) {
                    "${event.player} doesn't own enough heroes and wonders"
                }
            }
            if (event.reason == WinReason.HELD_REGION) {
                val hold = requireNotNull(buildRules.holdRegion) { "This game has no region to hold" }
                // The current hold must belong to this player and must have lasted at least the
                // rule's number of turns.
                require(this.hold?.player == event.player && this.hold!!.turns >= hold.turns) {
                    "${event.player} hasn't held ${hold.region} for ${hold.turns} turns"
                }
            }
            if (event.reason == WinReason.LAST_TURN) {
                val lastTurn = requireNotNull(buildRules.lastTurn) { "This game has no last turn" }
                // Besides the turn, the player must be the one lastTurnWinner picks from the
                // state.
                require(turn >= lastTurn.turn) { "The game goes on until turn ${lastTurn.turn}" }
                require(event.player == lastTurnWinner()) {
                    "${event.player} isn't the winner of the last turn: ${lastTurnWinner()}"
                }
            }
            // Once set, winner makes any further GameWon throw.
            copy(winner = event.player)
        }
        is RegionHeld -> {
            // Counts one more turn of holding the region to hold.
            val holdRule = requireNotNull(buildRules.holdRegion) { "This game has no region to hold" }
            // Holds are counted only during the fighting phase.
            require(phase == Phase.FIGHTING) { "A region is held at the end of a fight phase" }
            require(event.region == holdRule.region) { "${event.region} is not the region to hold" }
            require(regionHolder(event.region) == event.player) { "${event.player} doesn't hold ${event.region}" }
            // Another player's hold must break first.
            require(hold == null || hold!!.player == event.player) { "${hold?.player}'s hold must break first" }
            // A hold is counted at most once per turn.
            require(hold == null || hold!!.turn < turn) { "${event.region}'s hold was already counted in turn $turn" }
            // The claimed count must equal nextHoldCount, so the event can't carry a number of its
            // own choosing.
            require(event.turns == nextHoldCount(event.player)) {
                "${event.player} has held ${event.region} for ${nextHoldCount(event.player)} turns, not ${event.turns}"
            }
            // The player's hold record grows by one turn.
            val record = holdRecords[event.player]
            // hold stores the current turn, so a second RegionHeld in the same turn throws.
            // holdRecords counts every held turn and keeps the turn of the first; for example, 3
            // turns since turn 2 becomes 4 turns since turn 2.
            copy(
                hold = Hold(event.player, event.region, event.turns, turn),
                holdRecords = holdRecords + (event.player to HoldRecord((record?.turns ?: 0) + 1, record?.first ?: turn)),
            )
        }
        is HoldBroken -> {
            // A hold breaks once its holder no longer holds the region.
            require(phase == Phase.FIGHTING) { "A hold breaks at the end of a fight phase" }
            // Only the player and region of the current hold can be broken.
            require(hold?.player == event.player && hold!!.region == event.region) { "${event.player} doesn't hold ${event.region}" }
            require(regionHolder(event.region) != event.player) { "${event.player} still holds ${event.region}" }
            // Breaking a hold leaves holdRecords untouched.
            copy(hold = null)
        }
        is GoodPicked -> {
            // Moves a stake from the pot into the picker's hand.
            val problem = pickProblem(event.picker, event.from, event.stake)
            // pickProblem must report nothing before the pot changes.
            require(problem == null) { problem!!.english }
            // A valid pick implies a trade exists, so checkNotNull throws only if that assumption
            // fails.
            val trade = checkNotNull(trade)
            // The picked stake is subtracted from that contributor's pot entry, and the entry is
            // removed once empty. For example, an entry of size 2 minus one good leaves size 1.
            val left = trade.pot.getValue(event.from) - event.stake
            val pot = if (left.size == 0) trade.pot - event.from else trade.pot + (event.from to left)
            val claimingTrade = buildRules.claimingTrade
            // The contributor picked from becomes the next picker. lastTaker is not set when a
            // player picks from their own stake.
            copy(
                trade = trade.copy(
                    pot = pot,
                    // Both are cleared once the pot is empty.
                    lastTaker = if (event.from == event.picker || pot.isEmpty()) null else event.picker,
                    picker = if (pot.isEmpty()) null else event.from,
                    // A claiming trade tracks the last two claims and the balance.
                    lastClaims = if (claimingTrade) (trade.lastClaims + Claim(event.picker, event.from)).takeLast(2) else trade.lastClaims,
                    balance = if (claimingTrade) trade.balance.plusDelta(event.picker, +1).plusDelta(event.from, -1) else trade.balance,
                ),
            ).updatePlayer(event.picker) {
                // The picked stake is added to the picker's hand after the trade record is
                // updated.
                it.copy(goods = it.goods + event.stake.goods, coins = it.coins + event.stake.coins)
            }
        }
        is TradeEnded -> {
            // What is left in the pot goes back to its owners.
            require(claimingOver) { "The claiming isn't over" }
            val trade = checkNotNull(trade)
            // returned must equal the pot exactly, so each leftover stake goes back only to the
            // player it came from.
            require(event.returned == trade.pot) { "The trade must give back exactly what is left in the pot" }
            // The trade first moves to GIVE with an empty pot, and the stakes are then handed back
            // one by one.
            event.returned.entries.fold(
                copy(trade = trade.copy(pot = emptyMap(), step = TradeStep.GIVE, picker = null, lastTaker = null)),
            ) { state, (player, stake) ->
                state.updatePlayer(player) {
                    it.copy(goods = it.goods + stake.goods, coins = it.coins + stake.coins)
                }
            }
        }
        is GoodGiven -> {
            val problem = giftProblem(event.from, event.stake)
            require(problem == null) { problem!!.english }
            // The receiver is not chosen freely; giftReceiver computes it from the state.
            require(event.to == giftReceiver()) { "The gift goes to ${giftReceiver()}, not ${event.to}" }
            // A gift shifts the balance by one each way, whatever its size, matching the per-claim
            // shift in GoodPicked.
            checkNotNull(trade).let { trade ->
                updatePlayer(event.from) {
                    it.copy(goods = it.goods - event.stake.goods, coins = it.coins - event.stake.coins)
                }.updatePlayer(event.to) {
                    it.copy(goods = it.goods + event.stake.goods, coins = it.coins + event.stake.coins)
                }.copy(trade = trade.copy(balance = trade.balance.plusDelta(event.from, -1).plusDelta(event.to, +1)))
            }
        }
    }
}

/** A blockade battle needs ships of both sides; any other sea attack follows the usual rules. */
private fun GameState.seaAttackProblemFor(event: SeaBattleFought): String? = when {
    // A blockade needs at least one ship of each side in the sea and skips seaAttackProblem. Other
    // attacks return that check's english text.
    event.blockade -> {
        val ships = board.sea(event.sea).ships
        if ((ships[event.attacker] ?: 0) < 1 || (ships[event.defender] ?: 0) < 1) {
            "A blockade battle needs ships of both sides in ${event.sea}"
        } else {
            null
        }
    }
    else -> seaAttackProblem(event.attacker, event.sea, event.defender)?.english
}

/** Lets every region settle its standing occupations; the board changes only where one did. */
private fun GameState.withStandingOccupations(): GameState {
    // Each region settles its own occupations, and only regions that changed are kept for writing
    // back.
    val settled = board.regions.mapValues { (_, region) -> region.withStandingOccupations() }
        .filter { (id, region) -> region != board.regions[id] }
    // When no region changed, the state is returned as it is.
    if (settled.isEmpty()) return this
    return copy(board = settled.entries.fold(board) { current, (id, region) -> current.withRegion(id, region) })
}

/**
 * The trade branches use this to assert both that a trade exists and that it is at the expected
 * step. It throws IllegalArgumentException in either case.
 */
private fun GameState.requireTradeAt(step: TradeStep): TradeState {
    val trade = requireNotNull(trade) { "There is no trade in $phase" }
    require(trade.step == step) { "The trade is at ${trade.step}, not $step" }
    return trade
}

/**
 * Adds delta to a faction's count and drops the entry once it reaches exactly zero. For example,
 * adjusting {A=2} by −2 for A gives an empty map.
 */
private fun Map<FactionId, Int>.adjust(faction: FactionId, delta: Int): Map<FactionId, Int> =
    (getOrDefault(faction, 0) + delta).let { if (it == 0) minus(faction) else this + (faction to it) }

private fun GameState.takeCoins(from: Holder, amount: Int): GameState = when (from) {
    is Holder.Player -> updatePlayer(from.id) { it.copy(coins = it.coins - amount) }
    // Taking coins from the bank calls bank.giveCoins, since from the bank's side it gives them.
    Holder.Bank -> copy(bank = bank.giveCoins(amount))
}

private fun GameState.giveCoins(to: Holder, amount: Int): GameState = when (to) {
    is Holder.Player -> updatePlayer(to.id) { it.copy(coins = it.coins + amount) }
    Holder.Bank -> copy(bank = bank.receiveCoins(amount))
}

/**
 * Unlike adjust, this keeps zero and negative entries, so a balance can fall below zero. For
 * example, each claim gives the picker +1 and the contributor −1.
 */
private fun Map<PlayerId, Int>.plusDelta(player: PlayerId, delta: Int): Map<PlayerId, Int> =
    this + (player to ((this[player] ?: 0) + delta))

private fun GameState.takeGoods(from: Holder, goods: Goods): GameState = when (from) {
    is Holder.Player -> updatePlayer(from.id) { it.copy(goods = it.goods - goods) }
    // Taking goods from the bank likewise calls bank.give.
    Holder.Bank -> copy(bank = bank.give(goods))
}

private fun GameState.giveGoods(to: Holder, goods: Goods): GameState = when (to) {
    is Holder.Player -> updatePlayer(to.id) { it.copy(goods = it.goods + goods) }
    Holder.Bank -> copy(bank = bank.receive(goods))
}

/**
 * Calls player(id) first, so an unknown id is rejected instead of matching nobody. After that,
 * only the matching player is replaced.
 */
private fun GameState.updatePlayer(id: PlayerId, change: (Player) -> Player): GameState {
    player(id)
    return copy(players = players.map { if (it.id == id) change(it) else it })
}

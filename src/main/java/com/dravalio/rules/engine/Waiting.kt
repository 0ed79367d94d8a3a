package com.dravalio.rules.engine

import com.dravalio.rules.battle.attackStillDue
import com.dravalio.rules.battle.blockadeDecider
import com.dravalio.rules.battle.enemiesIn
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Stake
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.model.leaderKind
import com.dravalio.rules.power.armiesToWithdraw
import com.dravalio.rules.power.peaceDecider
import com.dravalio.rules.power.peacePartner
import com.dravalio.rules.power.withdrawalTargets
import com.dravalio.rules.power.withdrawer
import com.dravalio.rules.trade.allowedPicks
import com.dravalio.rules.trade.freeContributionLimit
import com.dravalio.rules.trade.giftReceiver
import com.dravalio.rules.trade.holdings
import com.dravalio.rules.trade.requiredStakeSize
import kotlinx.serialization.Serializable

/** What the game is waiting on: a decision and the players who must make it. */
@Serializable
public data class Waiting(
    val decision: Decision,
    val players: List<PlayerId>,
)

/**
 * What the game is waiting on, if anything: who may act and which decision they face.
 *
 * The checks run in a fixed priority: a finished game waits on nobody, pending endgame decisions
 * come next, and only then the decisions of the current phase.
 */
val GameState.waiting: Waiting?
    get() {
        if (winner != null) return null

        // 1. Pending decisions that take precedence over the phase: blockade, then peace, then
        //    withdrawal.
        blockadeDecider?.let { return Waiting(Decision.BLOCKADE, listOf(it)) }
        peaceDecider?.let { return Waiting(Decision.PEACE, listOf(it)) }
        withdrawer?.let { return Waiting(Decision.WITHDRAW, listOf(it)) }

        // 2. Nobody acts during setup.
        if (phase == Phase.SETUP) return null

        // 3. Trading is a chain of individual decisions.
        if (phase == Phase.TRADING) {
            val state = trade ?: return null
            return when (state.step) {
                TradeStep.CHOOSE_N -> Waiting(Decision.CHOOSE_N, listOf(leaders.getValue(ScoreKind.TRADER)))
                // The leader only has to give when there is a receiver.
                TradeStep.GIVE -> if (giftReceiver() != null) {
                    Waiting(Decision.GIVE, listOf(leaders.getValue(ScoreKind.TRADER)))
                } else null
                // An empty list yields null, so a fully paid toll waits on nobody.
                TradeStep.TOLL -> players.map { it.id }
                    .filter { it != state.lord && it !in state.toll }
                    .takeIf { it.isNotEmpty() }?.let { Waiting(Decision.TOLL, it) }
                TradeStep.CONTRIBUTE -> players.map { it.id }
                    .filter { it !in state.submitted }
                    .takeIf { it.isNotEmpty() }?.let { Waiting(Decision.CONTRIBUTE, it) }
                TradeStep.DRAFT -> state.picker?.let { Waiting(Decision.PICK, listOf(it)) }
            }
        }

        // 4. Ordinary leader windows: the leader first sets the turn order, then the active player
        //    in that order acts.
        val duty = phase.leaderKind ?: return null
        // An empty order means the leader has not set the turn order yet.
        if (order.isEmpty()) {
            return Waiting(Decision.ORDER, listOf(leaders.getValue(duty)))
        }
        activePlayer?.let { return Waiting(Decision.TURN, listOf(it)) }
        return null
    }

/**
 * The action taken for [player] when they don't decide themselves. Requires the game to be
 * waiting for that player; the choice depends only on the game state.
 */
fun GameState.defaultAction(player: PlayerId): Action {
    val waiting = requireNotNull(waiting) { "Nobody must act now" }
    require(player in waiting.players) { "The game isn't waiting for $player" }
    val faction = this.player(player).faction

    return when (waiting.decision) {
        // The defaulting player goes first, and the rest keep their current seating order.
        Decision.ORDER -> ChooseOrder(listOf(player) + players.map { it.id }.filter { it != player })

        // An attack that is still due goes against the enemy with the lowest id that isn't the
        // peace partner; otherwise the turn ends.
        Decision.TURN -> attackStillDue(faction)?.let {
            // Enemies are compared by id value, so the lowest one wins, and the peace partner is
            // never chosen.
            val target = enemiesIn(faction, it).filter { f -> f != peacePartner(faction) }.minBy { f -> f.value }
            Attack(it, target)
        } ?: EndTurn

        Decision.TOLL -> PayToll(defaultToll(player))
        Decision.CHOOSE_N -> ChooseN(0)
        Decision.CONTRIBUTE -> Contribute(defaultContribution(player))
        Decision.PICK -> defaultPick(player)
        Decision.GIVE -> Give(defaultGift(player))

        Decision.BLOCKADE -> DeclareBlockade(false)
        Decision.PEACE -> DeclarePeace(null)
        Decision.WITHDRAW -> run {
            val region = armiesToWithdraw().first()
            val destination = withdrawalTargets(faction, region).first()
            // All of the faction's armies in the first region move to its first allowed
            // destination.
            WithdrawArmies(region, destination, board.region(region).armies.getValue(faction))
        }
    }
}

private val byName = compareBy<GoodType> { it.value }

/**
 * Contribute one item at a time from the most plentiful good (ties by name), paying a coin for
 * each item once the hand is empty.
 */
private fun GameState.defaultContribution(playerId: PlayerId): Stake {
    val limit = freeContributionLimit(playerId)
    // The free size is capped by n, by holdings and by the limit; for example, n 3, holdings 5 and
    // limit 2 give 2 items.
    val size = if (limit != null) minOf(checkNotNull(trade).n, minOf(holdings(playerId), limit))
    else requiredStakeSize(playerId)

    var goods = player(playerId).goods
    var given = Goods.NONE
    var coins = 0
    repeat(size) {
        // Once the hand runs out, each remaining item of the stake is paid as one coin.
        if (goods.isEmpty()) {
            coins++
            return@repeat
        }
        // Sorting first makes ties go to the lowest name, because maxBy keeps the first largest
        // element it meets.
        val spare = goods.types.sortedWith(byName).maxBy { goods[it] }
        val one = Goods.of(spare to 1)
        goods -= one
        given += one
    }
    return Stake(given, coins)
}

/**
 * The first allowed pick if every pick costs coins; otherwise the coin-free pick of the good the
 * hand holds least of, ties by name.
 */
private fun GameState.defaultPick(picker: PlayerId): Pick {
    val options = allowedPicks(picker).map { (g, r) -> Pick(g, r) }
    val hand = player(picker).goods
    val free = options.filter { it.stake.coins == 0 }
    if (free.isEmpty()) return options.first()
    return free.minWith(
        compareBy<Pick> { hand[it.stake.goods.types.single()] }
            .thenBy { it.stake.goods.types.single().value }
    )
}

private fun GameState.defaultToll(payer: PlayerId): Stake {
    val goods = player(payer).goods
    // An empty hand pays one coin if the player has any, otherwise an empty stake.
    if (goods.isEmpty()) return if (player(payer).coins > 0) Stake(coins = 1) else Stake()
    val mostPlentiful = goods.types.sortedWith(byName).maxBy { goods[it] }
    return Stake(Goods.of(mostPlentiful to 1))
}

private fun GameState.defaultGift(giver: PlayerId): Stake {
    val goods = player(giver).goods
    // Unlike the toll, a gift with an empty hand always offers one coin.
    if (goods.isEmpty()) return Stake(coins = 1)
    val mostPlentiful = goods.types.sortedWith(byName).maxBy { goods[it] }
    return Stake(Goods.of(mostPlentiful to 1))
}

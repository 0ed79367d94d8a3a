package com.dravalio.rules.plan

import com.dravalio.rules.engine.Contribute
import com.dravalio.rules.engine.Engine
import com.dravalio.rules.engine.Pick
import com.dravalio.rules.engine.defaultAction
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Stake
import com.dravalio.rules.trade.canAfford
import com.dravalio.rules.trade.freeContributionLimit
import com.dravalio.rules.trade.holdings
import com.dravalio.rules.trade.requiredStakeSize

/**
 * Helpers for the trade: the bid count choices, the contribution bounds and adjustments, and the picks allowed from the pot.
 */
object TradePlanner {
    /**
     * The trade leader's choices of N, counting up from 0 while [canAfford] holds; for N ≥ 1 the cost is [requiredStakeSize] read from a copy of the state whose trade has N set.
     */
    fun nChoices(state: GameState): List<NChoice> {
        val trade = state.trade ?: return emptyList()
        val scorer = state.leaders[ScoreKind.TRADER] ?: return emptyList()
        // The sequence is unbounded; takeWhile ends it at the first N that canAfford rejects, so
        // no larger N is offered even if affordable.
        return generateSequence(0) { it + 1 }
            .takeWhile { state.canAfford(it) }
            .map { n ->
                val scratch = state.copy(trade = trade.copy(n = n))
                // N = 0 costs nothing without asking requiredStakeSize; for N ≥ 1 the cost is read
                // from the copy, leaving the real trade's count untouched.
                NChoice(n, if (n == 0) 0 else scratch.requiredStakeSize(scorer))
            }
            .toList()
    }

    /**
     * The allowed contribution sizes, inclusive: with a free contribution limit (see [freeContributionLimit]) anything from 0 up to the smaller of that limit and [me]'s holdings; otherwise exactly the required stake size.
     */
    fun contributionSize(state: GameState, me: PlayerId): IntRange {
        val limit = state.freeContributionLimit(me)
        // A limit of 5 with holdings of 3 gives 0..3.
        if (limit != null) return 0..minOf(limit, state.holdings(me))
        // Without a free limit the size is fixed, returned as a one-value range.
        val required = state.requiredStakeSize(me)
        return required..required
    }

    /** The stake of the engine's default [Contribute] action for [me]. */
    fun proposedContribution(state: GameState, me: PlayerId): Stake =
        (state.defaultAction(me) as Contribute).stake

    /** Sets the count of [type] in [stake] to its current count plus [delta], clamped to 0..what [me] holds of it; the other goods and the coins stay. */
    fun adjust(state: GameState, me: PlayerId, stake: Stake, type: GoodType, delta: Int): Stake {
        val currentCount = stake.goods[type]
        // Holding 3 and staking 2: delta +5 gives 3, delta -4 gives 0.
        val newCount = (currentCount + delta).coerceIn(0, state.player(me).goods[type])
        // The type is removed before being added back, so its count comes only from newCount.
        val withoutType = Goods.of(stake.goods.asMap().filterKeys { it != type })
        return Stake(withoutType + Goods.of(type to newCount), stake.coins)
    }

    /** Changes the coins in [stake] by [delta], clamped to 0..[me]'s coins. */
    fun adjustCoins(state: GameState, me: PlayerId, stake: Stake, delta: Int): Stake =
        stake.copy(coins = (stake.coins + delta).coerceIn(0, state.player(me).coins))

    /** One pick of a single good per type in each player's stake in the pot (sorted by type), plus one coin if that stake holds coins, keeping only the picks the [Engine] finds no problem with for [me]. */
    fun allowedPicks(state: GameState, me: PlayerId): List<Pick> {
        val trade = state.trade ?: return emptyList()
        val pot = trade.pot ?: return emptyList()
        return state.players.flatMap { player ->
            val stake = pot[player.id] ?: return@flatMap emptyList()
            // Each type gives a pick of exactly one good, however many the stake holds.
            stake.goods.types.sortedBy { it.value }.map { Pick(player.id, Stake(Goods.of(it to 1))) } +
                (if (stake.coins > 0) listOf(Pick(player.id, Stake(coins = 1))) else emptyList())
        }.filter { Engine.problem(state, me, it) == null }
    }
}

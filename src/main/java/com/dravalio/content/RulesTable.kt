package com.dravalio.content

import com.dravalio.rules.model.Bank
import com.dravalio.rules.model.BuildRules
import com.dravalio.rules.model.LordOfStraits
import com.dravalio.rules.model.PieceType
import com.dravalio.rules.model.RequiredGood

/**
 * One rules variant's entire content as a data table. The engine/AI consume the produced
 * [BuildRules] and never see variants.
 */
data class RulesTable(
    val costs: Map<PieceType, Int>,
    /** Shared piece limits, keyed by player count. */
    val sharedPools: Map<PieceType, Map<Int, Int>>,
    val perPlayer: Map<PieceType, Int>,
    val heroBaseCost: Int,
    val heroCostStep: Int,
    val greatWonderCost: Int,
    val heroesAndWondersToWin: Int,
    val coinsKept: Int,
    val bank: Bank,
    /** Goods return to the general pool after being used to build. Default false. */
    val goodsReturnedAfterBuilding: Boolean = false,
    /** Default false. */
    val claimingTrade: Boolean = false,
    /** Which victory conditions apply; a disabled one zeroes its threshold in [forPlayers]. */
    val victory: VictoryConditions = VictoryConditions.CLASSIC,
    /** Goods required per piece type before it can be built. */
    val requiredGoods: Map<PieceType, RequiredGood> = emptyMap(),
    val lordOfStraits: LordOfStraits? = null,
) {
    /** Player counts this table has shared limits for; the first pool's keys are taken as
     *  representative. */
    val playerCounts: Set<Int> get() = sharedPools.values.first().keys

    /** Builds the engine rules for a player count; fails if the count has no shared pools. */
    fun forPlayers(players: Int): BuildRules {
        // The check only covers the first pool's keys. If sharedPools is empty, first() throws
        // NoSuchElementException. If another pool lacks this count, getValue below throws
        // NoSuchElementException instead of this message.
        require(players in playerCounts) {
            "No shared pools for $players players"
        }
        // Each shared pool collapses to its limit for this count: a pool of {3: 4, 4: 5} gives 5
        // for 4 players. A disabled victory condition sends 0 in place of the table's
        // greatWonderCost or heroesAndWondersToWin. holdRegion and lastTurn pass through from
        // victory unchanged.
        return BuildRules(
            costs = costs,
            sharedPools = sharedPools.mapValues { (_, byCount) -> byCount.getValue(players) },
            perPlayer = perPlayer,
            heroBaseCost = heroBaseCost,
            heroCostStep = heroCostStep,
            greatWonderCost = if (victory.greatWonder) greatWonderCost else 0,
            heroesAndWondersToWin = if (victory.heroesAndWonders) heroesAndWondersToWin else 0,
            coinsKept = coinsKept,
            goodsReturnedAfterBuilding = goodsReturnedAfterBuilding,
            claimingTrade = claimingTrade,
            holdRegion = victory.holdRegion,
            requiredGoods = requiredGoods,
            lordOfStraits = lordOfStraits,
            lastTurn = victory.lastTurn,
        )
    }
}

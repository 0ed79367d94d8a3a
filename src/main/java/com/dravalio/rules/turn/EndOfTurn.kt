package com.dravalio.rules.turn

import com.dravalio.rules.event.CoinsMoved
import com.dravalio.rules.event.GameEvent
import com.dravalio.rules.event.GoodsMoved
import com.dravalio.rules.event.Holder
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.Phase
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.power.powersOf
import com.dravalio.rules.power.rarestFirst

/** Moves every player's goods, except those kept through `KeepGoods` powers,
 *  and any coins above the kept amount back to the bank. */
fun GameState.returnOfGoods(): List<GameEvent> = players.flatMap { p ->
    buildList {
        // At most one unit of each kept type stays; the rest of the stack is returned.
        val keep = keptGoods(p.faction, p.goods)
        val returned = p.goods - keep
        if (!returned.isEmpty()) add(GoodsMoved(Holder.Player(p.id), Holder.Bank, returned))
        // Coins beyond the kept amount go back as well.
        val returnedCoins = p.coins - buildRules.coinsKept
        // Coins at or below the kept amount move nothing.
        if (returnedCoins > 0) add(CoinsMoved(Holder.Player(p.id), Holder.Bank, returnedCoins))
    }
}

/** The phase in which goods are returned: [Phase.FIGHTING] when the rules
 *  return them after building, otherwise [Phase.END_OF_TURN]. */
val GameState.goodsReturnPhase: Phase
    get() = if (buildRules.goodsReturnedAfterBuilding) Phase.FIGHTING else Phase.END_OF_TURN

/** The return of goods at the end of building when the rules return goods
 *  after building; otherwise empty. */
fun GameState.endOfBuilding(): List<GameEvent> =
    if (buildRules.goodsReturnedAfterBuilding) returnOfGoods() else emptyList()

/** The return of goods at the end of the turn — empty when it already
 *  happened after building. */
fun GameState.endOfTurn(): List<GameEvent> =
    if (buildRules.goodsReturnedAfterBuilding) emptyList() else returnOfGoods()

/** Goods that stay with each player holding a `KeepGoods` power; players who
 *  keep nothing are left out. */
fun GameState.keptByGardens(): Map<PlayerId, Goods> {
    // Reusing the returned events keeps this in step with returnOfGoods; those events always come
    // from a player, so the cast holds.
    val returned = returnOfGoods().filterIsInstance<GoodsMoved>()
        .filter { it.to == Holder.Bank }
        .associate { (it.from as Holder.Player).id to it.goods }
    return players
        .filter { p -> powersOf(p.faction).any { it is Power.KeepGoods } }
        .associate { it.id to it.goods - (returned[it.id] ?: Goods.NONE) }
        .filterValues { !it.isEmpty() }
}

private fun GameState.keptGoods(faction: FactionId, goods: Goods): Goods {
    // Several KeepGoods powers add up.
    val count = powersOf(faction).filterIsInstance<Power.KeepGoods>().sumOf { it.count }
    if (count == 0) return Goods.NONE
    // The faction's own preferences first, then the remaining types rarest-first.
    val preference = keepPreferences[faction].orEmpty()
        .filter { it in goods.types }.distinct()
    val chosen = (preference +
        rarestFirst(goods.types - preference.toSet()))
        .take(count)
    // With count 2, preferences [X] and goods X×3, Y, Z, one X and the rarer of Y and Z stay.
    return Goods.of(chosen.associateWith { 1 })
}

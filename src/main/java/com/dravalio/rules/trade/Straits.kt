package com.dravalio.rules.trade

import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.LordOfStraits
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.model.Stake
import com.dravalio.rules.model.TradeStep
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/* Tolls to the lord of the straits.
 *
 * Works out which player holds each strait, who (if anyone) is lord of the straits, which players
 * take part in trade, and what a player may pay as the toll.
 */

/** How many goods or coins make up the toll. */
const val TOLL_SIZE = 1

/** The player whose faction alone has ships in a strait, or null if no faction's ships are there,
 *  several factions' are, or no player plays that faction — i.e. only an **unambiguous** hold
 *  counts. */
fun GameState.holderOfStrait(strait: SeaId): PlayerId? {
  // Entries with zero ships are dropped first, so a faction listed with no ships does not make the
  // strait contested.
  val ships = board.sea(strait).ships.filterValues { it > 0 }
  val faction = ships.keys.singleOrNull() ?: return null
  return players.firstOrNull { it.faction == faction }?.id
}

/** Straits each player's ships hold. Contested and unheld straits count for no one. Empty when
 *  the rules have no lord of the straits. */
fun GameState.straitsHeld(): Map<PlayerId, Int> {
  val lord = buildRules.lordOfStraits ?: return emptyMap()
  return lord.straits
    .mapNotNull { holderOfStrait(it) }
    .groupingBy { it }
    .eachCount()
}

/** The lord of the straits, or null. Needs at least as many straits held as the
 *  [LordOfStraits] rule asks; needs it unambiguously, since a tie for the most straits means
 *  nobody is lord. */
fun GameState.lordOfTheStraits(): PlayerId? {
  val rule = buildRules.lordOfStraits ?: return null
  val held = straitsHeld()
  // With no strait held by anyone, there is no maximum and so no lord.
  val best = held.values.maxOrNull() ?: return null
  if (best < rule.atLeast) return null
  // A tie for the most straits yields null here; e.g. held {A: 2, B: 2} with atLeast 2 gives no
  // lord, while {A: 3, B: 2} gives A.
  return held.filterValues { it == best }.keys.singleOrNull()
}

/** The players taking part in trade: everyone not skipped. Empty when there is no trade. */
fun GameState.tradeParticipants(): List<PlayerId> {
  val t = trade ?: return emptyList()
  return players.map { it.id }.filterNot { it in t.skipped }
}

/** Whether `payer` may pay the lord the toll with [stake] now, and the reason if not. The toll is
 *  one good or one coin, so a stake of more than one is refused here. */
fun GameState.tollProblem(payer: PlayerId, stake: Stake): Refusal? {
  val t = trade ?: return RefusalCode.NO_TRADE()
  val lord = t.lord
  if (t.step != TradeStep.TOLL || lord == null) return RefusalCode.NO_TOLL_NOW()
  if (payer == lord) return RefusalCode.LORD_PAYS_NO_TOLL()
  // Each payer decides the toll only once; a second attempt is refused.
  if (payer in t.toll) return RefusalCode.ALREADY_DECIDED_TOLL(payer)
  // A stake of size zero passes this check, as does one of exactly TOLL_SIZE; sizes such as 2 are
  // refused.
  if (stake.size != 0 && stake.size != TOLL_SIZE) return RefusalCode.TOLL_IS_ONE_GOOD()
  val held = player(payer)
  // The stake must be covered on both counts, its goods and its coins.
  val ok = held.goods.contains(stake.goods) && stake.coins <= held.coins
  return if (ok) null else RefusalCode.TOLL_NOT_HELD()
}

/** What `payer` could honestly put up as the toll: one of each good held, and one coin if any. */
fun GameState.tollChoices(payer: PlayerId): List<Stake> {
  val held = player(payer)
  // Sorting by value keeps the choices in the same order on every call.
  val goods = held.goods.types.sortedBy { it.value }.map { Stake(Goods.of(it to 1)) }
  val coins = if (held.coins > 0) listOf(Stake(coins = 1)) else emptyList()
  return goods + coins
}

package com.dravalio.rules.power

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.GoodType
import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.copyable

/**
 * Power plumbing: pure rules queries about the powers a faction holds.
 */

/**
 * A faction hand's EFFECTIVE powers:
 *
 *   - own heroes            -> their powers
 *   - own wonders           -> their power, if any
 *   - the active copy       -> the player's copied power, if any
 */
fun GameState.powersOf(faction: FactionId): List<Power> {
  // An unknown faction has no powers, so mayUse is false for it.
  val player = players.firstOrNull { it.faction == faction } ?: return emptyList()
  // Duplicates are kept: a power granted by two sources appears twice.
  return player.heroes.flatMap { hero(it).powers } +
    player.wonders.mapNotNull { wonder(it).power } +
    listOfNotNull(player.copiedPower)
}

/**
 * Every usable power of a hand with its source label:
 * `(source, power)` where the source is the hero's or wonder's id, or, for an
 * active copy, the id of the source holding [Power.CopyPower] (`"copied"` when
 * there is none).
 */
fun GameState.powerSources(faction: FactionId): List<Pair<String, Power>> {
  val player = players.firstOrNull { it.faction == faction } ?: return emptyList()
  val own = player.heroes.flatMap { id -> hero(id).powers.map { id.value to it } } +
    player.wonders.mapNotNull { id -> wonder(id).power?.let { id.value to it } }
  // The label comes from the first hero, else wonder, whose power equals Power.CopyPower; heroes
  // are searched before wonders, so a hero holding it wins over a wonder.
  val copiedName = own.firstOrNull { it.second == Power.CopyPower }?.first ?: "copied"
  // With no active copy, nothing is appended.
  val copied = player.copiedPower?.let { copiedName to it }
  return own + listOfNotNull(copied)
}

/**
 * The faction's EFFECTIVE powers ([powersOf]) of the given [Power] subtype.
 */
inline fun <reified T : Power> GameState.powers(faction: FactionId): List<T> =
  powersOf(faction).filterIsInstance<T>()

/**
 * Regions that are the faction's capital or carry its control marker and hold
 * another faction's army, region keys ascending.
 */
fun GameState.regionsHeldByEnemies(faction: FactionId): List<RegionId> =
  board.regions.filter { (id, region) ->
    (this.faction(faction).capital == id || region.controlMarker == faction) &&
      region.armies.keys.any { it != faction }
  }.keys.sortedBy { it.value }

/**
 * A power may be used when it is among the faction's effective powers and the
 * faction has not already used it.
 */
fun GameState.mayUse(faction: FactionId, power: Power): Boolean {
  // Checked first so a power the faction no longer holds, including a dropped copy, is refused
  // even if never used.
  if (power !in powersOf(faction)) return false
  // A faction with no entry in powersUsed counts as having used nothing.
  return power !in powersUsed[faction].orEmpty()
}

/**
 * Orders goods with the fewest left in the bank first (ties by the good's value).
 */
fun GameState.rarestFirst(goods: Collection<GoodType>): List<GoodType> =
  goods.sortedWith(compareBy({ bank.left(it) }, { it.value }))

/**
 * Heroes of every OTHER player that may be copied: non-starting heroes whose
 * power is copyable.
 */
fun GameState.copyTargets(player: PlayerId): List<HeroId> =
  players.filter { it.id != player }.flatMap { it.heroes }
    .map { hero(it) }
    .filter { it.kind != HeroKind.STARTING && it.power?.copyable == true }
    .map { it.id }

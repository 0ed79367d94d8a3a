package com.dravalio.rules.event

import com.dravalio.rules.battle.BattleBonus
import com.dravalio.rules.battle.Losses
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Una batalla resuelta en una región. Registra **los dados tirados por cada bando y los
 * golpes que causan**.
 */
@Serializable
@SerialName("battle_fought")
data class BattleFought(
    val region: RegionId,
    val attacker: FactionId,
    val defender: FactionId,
    /** Dados del atacante. */
    val attackerDice: List<Int>,
    /** Dados del defensor. */
    val defenderDice: List<Int>,
    /** Las bajas del atacante. */
    val attackerLosses: Losses,
    /** Las bajas del defensor. */
    val defenderLosses: Losses,
    /** Bonificadores, aparte de los dados. */
    val attackerBonuses: List<BattleBonus> = emptyList(),
    val defenderBonuses: List<BattleBonus> = emptyList(),
) : GameEvent {
    /**
     * Dice faces plus every bonus amount; with dice 6, 4, 3 and a bonus of 2 the total is 15.
     * Empty dice and no bonuses give 0.
     */
    val attackerTotal: Int get() = attackerDice.sum() + attackerBonuses.sumOf { it.amount }
    val defenderTotal: Int get() = defenderDice.sum() + defenderBonuses.sumOf { it.amount }

    /** Cada cinco puntos del total causan un golpe; el resto no cuenta. */
    val attackerHits: Int get() = attackerTotal / 5
    /**
     * Same truncating integer division as the attacker's hits: a total of 14 gives 2 hits, 15
     * gives 3.
     */
    val defenderHits: Int get() = defenderTotal / 5
}

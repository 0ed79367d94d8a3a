package com.dravalio.rules.event

import com.dravalio.rules.battle.BattleBonus
import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Un combattimento al largo, con i dadi tirati, le perdite e i bonus di
 * ciascuna parte.
 */
@Serializable
@SerialName("sea_battle_fought")
data class SeaBattleFought(
    val sea: SeaId,
    val attacker: FactionId,
    val defender: FactionId,
    val attackerDice: List<Int>,
    val defenderDice: List<Int>,
    val attackerLosses: Int,
    val defenderLosses: Int,
    val blockade: Boolean,
    val attackerBonuses: List<BattleBonus> = emptyList(),
    val defenderBonuses: List<BattleBonus> = emptyList(),
) : GameEvent {

    /** Totale dei dadi già con i bonus. */
    val attackerTotal: Int get() = attackerDice.sum() + attackerBonuses.sumOf { it.amount }

    /** Totale dei dadi già con i bonus. */
    val defenderTotal: Int get() = defenderDice.sum() + defenderBonuses.sumOf { it.amount }
}

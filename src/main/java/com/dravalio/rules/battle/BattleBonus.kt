/*
 * Serializable battle bonus record: a required source string plus amount, dice and ships integers,
 * each defaulting to zero.
 */
package com.dravalio.rules.battle

import kotlinx.serialization.Serializable

@Serializable
data class BattleBonus(
    val source: String,
    val amount: Int = 0,
    val dice: Int = 0,
    val ships: Int = 0,
) {
    companion object {
        const val FORTRESS = "fortress"
    }
}

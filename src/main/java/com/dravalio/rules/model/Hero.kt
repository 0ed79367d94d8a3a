package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * A hero piece with its kind, per-category score [bonuses] and up to two powers.
 *
 * Every bonus must be positive.
 */
@Serializable
data class Hero(
    val id: HeroId,
    val kind: HeroKind,
    val bonuses: Map<ScoreKind, Int> = emptyMap(),
    val power: Power? = null,
    val extraPower: Power? = null,
) {
    /**
     * Construction fails if any bonus is zero or negative.
     */
    init {
        bonuses.requirePositiveBonuses(id)
    }

    /** The powers that are set, [power] first. */
    val powers: List<Power> get() = listOfNotNull(power, extraPower)

    /**
     * An absent category counts as zero, which stored bonuses never are.
     */
    fun bonus(kind: ScoreKind): Int = bonuses[kind] ?: 0
}

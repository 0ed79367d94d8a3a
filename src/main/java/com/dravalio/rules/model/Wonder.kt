package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * One Wonder tile. `bonuses` maps each scoring category that counts the Wonder
 * to its bonus amount, which can differ per category. `power` is the Wonder's
 * power, reusing the same [Power] vocabulary as an artifact.
 */
@Serializable
public data class Wonder(
    public val id: WonderId,
    public val bonuses: Map<ScoreKind, Int> = emptyMap(),
    public val power: Power? = null,
) {
    /**
     * Runs on every construction, copy() included, so no Wonder can hold bonuses that
     * requirePositiveBonuses rejects.
     */
    init {
        bonuses.requirePositiveBonuses(id)
    }

    /** Bonus this Wonder contributes to [kind]'s section — `0` if it doesn't count for it. */
    public fun bonus(kind: ScoreKind): Int = bonuses[kind] ?: 0
}

/*
 * Throws IllegalArgumentException naming the owner if any bonus is zero or negative; an empty map
 * passes.
 */
package com.dravalio.rules.model

internal fun Map<ScoreKind, Int>.requirePositiveBonuses(owner: Any) {
    require(values.all { bonus -> bonus > 0 }) { "Bonuses of $owner must be positive: $this" }
}

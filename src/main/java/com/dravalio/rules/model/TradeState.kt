package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * The state of a trade.
 */
@Serializable
data class TradeState(
    val step: TradeStep = TradeStep.CHOOSE_N,
    val n: Int = 0,

    /** Players who have submitted a stake. */
    val submitted: Set<PlayerId> = emptySet(),

    /** Stakes not yet revealed; only players who submitted may hold one. */
    val hidden: Map<PlayerId, Stake> = emptyMap(),

    /** The contributions on the table; empty contributions are never stored. */
    val pot: Map<PlayerId, Stake> = emptyMap(),

    /** The player picking; only set during the draft. */
    val picker: PlayerId? = null,

    val lastTaker: PlayerId? = null,

    /** At most the last two claims are kept. */
    val lastClaims: List<Claim> = emptyList(),

    val balance: Map<PlayerId, Int> = emptyMap(),

    val offered: Map<PlayerId, Int> = emptyMap(),

    /** The Lord of the Straits; required during the toll step. */
    val lord: PlayerId? = null,

    /** Tribute per player; an empty stake marks a player who skipped. */
    val toll: Map<PlayerId, Stake> = emptyMap(),
) {
    /** Players whose toll entry is an empty stake. */
    val skipped: Set<PlayerId> get() = toll.filterValues { it.size == 0 }.keys

    /**
     * An empty pot totals an empty Stake.
     */
    val potTotal: Stake get() = pot.values.fold(Stake()) { acc, s -> acc + s }

    /**
     * These checks run on every construction, copy() included, and throw IllegalArgumentException,
     * so each copy must leave the whole state consistent at once.
     */
    init {
        require(n >= 0) { "N must not be negative" }
        require(submitted.containsAll(hidden.keys)) { "Hidden stakes must belong to players who submitted" }
        require(pot.values.all { it.size != 0 }) { "Empty contributions must not be stored in the pot" }
        // Moving out of DRAFT must clear picker in the same copy.
        require(picker == null || step == TradeStep.DRAFT) { "Only the draft has a picker" }
        // Set lord no later than the copy that enters TOLL.
        require(step != TradeStep.TOLL || lord != null) { "The toll step belongs to a Lord of the Straits" }
        // Callers trim older claims before storing.
        require(lastClaims.size <= 2) { "Only the last two claims are kept" }
    }
}

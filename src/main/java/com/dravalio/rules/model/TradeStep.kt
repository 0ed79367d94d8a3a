package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * The step a faction is at in a trade.
 */
@Serializable
enum class TradeStep {
    /**
     * Stored by constant name; renaming one changes saved values.
     */
    TOLL, CHOOSE_N, CONTRIBUTE, DRAFT, GIVE
}

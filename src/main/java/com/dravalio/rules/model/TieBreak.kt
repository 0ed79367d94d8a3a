/*
 * Lists tie-break criteria; each constant serializes under its snake_case SerialName, not its
 * Kotlin name.
 */
package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Criteria used to break ties.
 */
@Serializable
enum class TieBreak {
    /**
     * Changing a SerialName stops previously serialized values from decoding.
     */
    @SerialName("holds_region") HOLDS_REGION,

    @SerialName("hold_turns") HOLD_TURNS,

    @SerialName("straits") STRAITS,

    @SerialName("regions") REGIONS,

    @SerialName("coins") COINS,
}

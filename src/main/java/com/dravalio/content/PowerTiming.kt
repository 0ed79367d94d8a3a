package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** When a Power is live. */
@Serializable
enum class PowerTiming {
    /**
     * Each SerialName is the text stored in content, so renaming a constant keeps existing data
     * readable.
     */
    @SerialName("always") ALWAYS,
    @SerialName("production") PRODUCTION,
    @SerialName("trading") TRADING,
    @SerialName("building") BUILDING,
    @SerialName("fighting") FIGHTING,
    @SerialName("end_of_turn") END_OF_TURN,
    /** Applies when the Power's card is recruited. */
    @SerialName("when_recruited") WHEN_RECRUITED,
}

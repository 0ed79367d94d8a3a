/*
 * Serializable wonder record; bonuses default to an empty BonusEntry and effect may be absent.
 */
package com.dravalio.content

import com.dravalio.rules.model.Power
import kotlinx.serialization.Serializable

@Serializable
data class WonderEntry(
    val id: String,
    val name: String,
    val timing: PowerTiming,
    val power: String,
    val bonuses: BonusEntry = BonusEntry(),
    val effect: Power? = null,
)

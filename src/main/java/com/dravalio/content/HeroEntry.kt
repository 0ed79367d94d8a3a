/*
 * Holds one hero's content record for kotlinx.serialization, pairing power text with optional
 * typed Power effects and an optional extra name, power and effect.
 */
package com.dravalio.content

import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.Power
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs only id, name, kind, timing and power; a missing bonuses becomes BonusEntry(),
 * other missing fields null, and the extra fields read snake_case keys.
 */
@Serializable
data class HeroEntry(
    val id: String, val name: String, val kind: HeroKind, val timing: PowerTiming,
    val power: String, val bonuses: BonusEntry = BonusEntry(), val effect: Power? = null,
    @SerialName("extra_name") val extraName: String? = null,
    @SerialName("extra_power") val extraPower: String? = null,
    @SerialName("extra_effect") val extraEffect: Power? = null,
)

/*
 * Carries optional localized hero text, decoded with kotlinx.serialization.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input decodes as null; the extra_name and extra_power keys fill the
 * camelCase properties.
 */
@Serializable
data class HeroTranslation(
    val name: String? = null,
    val power: String? = null,
    @SerialName("extra_name") val extraName: String? = null,
    @SerialName("extra_power") val extraPower: String? = null
)

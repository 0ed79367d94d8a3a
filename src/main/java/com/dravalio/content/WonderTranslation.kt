/*
 * Serializable wonder name and power text, each defaulting to null.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class WonderTranslation(
    val name: String? = null,
    val power: String? = null,
)

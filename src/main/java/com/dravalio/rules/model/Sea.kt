/*
 * Serializable sea identified only by its SeaId, so equal ids mean equal seas.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Sea(val id: SeaId)

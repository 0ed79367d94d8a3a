/*
 * Serializable holder of three integer values; any omitted when decoding becomes zero.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class BonusEntry(val trader: Int = 0, val builder: Int = 0, val fighter: Int = 0)

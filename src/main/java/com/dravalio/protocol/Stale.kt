/*
 * Serializable ServerMessage under serial name "stale", pairing a command id with expected and
 * actual long values.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("stale")
data class Stale(
    val commandId: String,
    val expected: Long,
    val actual: Long,
) : ServerMessage

/*
 * Serializable payload whose only content is the Long value upTo.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class ChatRead(
    val upTo: Long,
)

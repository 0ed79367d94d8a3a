/*
 * Serializable protocol version holding only a major number; CURRENT is 1.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class ProtocolVersion(val major: Int) {
    companion object {
        val CURRENT = ProtocolVersion(1)
    }
}

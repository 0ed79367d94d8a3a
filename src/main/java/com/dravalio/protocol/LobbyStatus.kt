/*
 * Serializable enum with two lobby states, encoded by constant name by default.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
enum class LobbyStatus {
    OPEN,
    STARTED,
}

/*
 * Serializable enum with two constants, encoded by their names unless configured otherwise.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
enum class PlayMode {
    LIVE,

    ASYNC,
}

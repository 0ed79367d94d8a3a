/*
 * Declares the serializable "hello" client command, tagged "hello" in encoded form, carrying a
 * protocol version, game and event offset.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, sinceEvent falls back to 0 if the field is absent.
 */
@Serializable
@SerialName("hello")
data class Hello(
    override val commandId: String,
    val protocolVersion: ProtocolVersion,
    override val gameId: GameId,
    val sinceEvent: Long = 0L,
) : ClientCommand

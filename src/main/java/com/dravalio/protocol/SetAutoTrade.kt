/*
 * Client command serialized with type tag "set_auto_trade", carrying an on/off flag for one game.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("set_auto_trade")
data class SetAutoTrade(
    override val commandId: String,
    override val gameId: GameId,
    val on: Boolean,
) : ClientCommand

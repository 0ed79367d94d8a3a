package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tells that auto-trading was paused/resumed for [gameId]. */
@Serializable
@SerialName("auto_trade_set")
data class AutoTradeSet(val gameId: GameId, val on: Boolean) : ServerMessage

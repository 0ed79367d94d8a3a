package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Redo a previously undone command. */
@Serializable
@SerialName("redo")
public data class Redo(
    override val commandId: String,
    override val gameId: GameId,
    val expectedEventCount: Long,
) : ClientCommand

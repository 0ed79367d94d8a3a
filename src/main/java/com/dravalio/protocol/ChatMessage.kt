package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** A chat message together with its author and timestamp. */
@Serializable
data class ChatMessage(
    val number: Long,
    val author: AccountId,
    val name: String,          // the author's display name
    val text: String,
    val atEpochMillis: Long,
    val spectator: Boolean = false,
)

package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** A chat line to be posted; see [ChatMessage] for the delivered form. */
@Serializable
data class ChatPost(
    val text: String,
)

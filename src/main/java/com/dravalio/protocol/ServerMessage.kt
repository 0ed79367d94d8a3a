package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** Server → client envelopes. */
@Serializable
sealed interface ServerMessage

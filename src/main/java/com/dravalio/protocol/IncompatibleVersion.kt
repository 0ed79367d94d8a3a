package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Server message reporting its protocol version when the versions are incompatible. */
@Serializable
@SerialName("incompatible_version")
data class IncompatibleVersion(val server: ProtocolVersion) : ServerMessage

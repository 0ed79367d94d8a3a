package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** Server metadata. */
@Serializable
data class ServerInfo(val version: String)

/*
 * Serializable ICE server entry holding a list of URL strings.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class IceServer(val urls: List<String>)

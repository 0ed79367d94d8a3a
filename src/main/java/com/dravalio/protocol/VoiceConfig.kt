/*
 * Serializable holder for a list of IceServer entries, with no type tag.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class VoiceConfig(
    val iceServers: List<IceServer>,
)

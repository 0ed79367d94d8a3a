package com.dravalio.protocol

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.Serializable

/** Voice state of a single participant. */
@Serializable
public data class VoiceMember(
    val player: PlayerId,
    val muted: Boolean = false,
    val camera: Boolean = false,
)

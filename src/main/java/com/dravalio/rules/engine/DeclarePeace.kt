package com.dravalio.rules.engine

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the tag declare_peace; renaming it stops earlier encoded actions decoding.
 */
@Serializable
@SerialName("declare_peace")
data class DeclarePeace(
    /** Facción rival con la que se declara la paz; puede ser nula. */
    val opponent: FactionId?,
) : Action

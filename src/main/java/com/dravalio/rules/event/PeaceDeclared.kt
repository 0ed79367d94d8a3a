package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Béke kihirdetésének eseménye.
 * - [opponent] null → nincs megnevezett ellenfél.
 * - [opponent] nem null → a béke a megnevezett ellenfél felé szól.
 */
@Serializable
@SerialName("peace_declared")
public data class PeaceDeclared(
    public val owner: FactionId,
    public val opponent: FactionId?,
) : GameEvent

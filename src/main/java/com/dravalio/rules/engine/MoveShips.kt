/*
 * Serializable Action asking to move count ships from a location into a sea; the move_ships name
 * tags it in serialized form.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.Location
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("move_ships")
public data class MoveShips(
    val from: Location,
    val to: SeaId,
    val count: Int,
) : Action

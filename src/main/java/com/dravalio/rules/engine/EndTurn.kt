/*
 * Stateless action with one shared instance, serialized under the name end_turn.
 */
package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("end_turn")
data object EndTurn : Action

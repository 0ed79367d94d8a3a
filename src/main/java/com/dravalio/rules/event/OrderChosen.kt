/*
 * Game event carrying a chosen ordering of players as a list, serialized under the name
 * "order_chosen".
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("order_chosen")
public data class OrderChosen(val order: List<PlayerId>) : GameEvent

/*
 * Records one faction's yes-or-no answer on blockading a given sea, as a game event.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("blockade_answered")
data class BlockadeAnswered(val blocker: FactionId, val sea: SeaId, val blockade: Boolean) : GameEvent

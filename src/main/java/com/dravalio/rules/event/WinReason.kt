/*
 * Lists the reasons a game can be won; encoded data uses the lowercase SerialName strings rather
 * than the constant names, so renaming a constant keeps the wire format.
 */
package com.dravalio.rules.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WinReason {
    @SerialName("great_wonder") GREAT_WONDER,
    @SerialName("heroes_and_wonders") HEROES_AND_WONDERS,
    @SerialName("held_region") HELD_REGION,
    @SerialName("last_turn") LAST_TURN,
}

/*
 * Enumerates the kinds of game pieces; renaming a constant changes its serialized name.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
enum class PieceType { CARAVAN, CITY, MARKET, TEMPLE, ARMY, SHIP, FORTRESS, CONTROL_MARKER }

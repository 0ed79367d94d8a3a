/*
 * Serializable record pairing a taker player with a from player.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Claim(val taker: PlayerId, val from: PlayerId)

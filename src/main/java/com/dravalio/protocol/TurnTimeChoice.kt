/*
 * Serializable wrapper that carries one turn time choice as a whole number of seconds.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class TurnTimeChoice(val seconds: Long)

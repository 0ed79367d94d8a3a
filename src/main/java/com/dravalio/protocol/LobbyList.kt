/*
 * Serializable message that carries a list of lobby views as one object.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class LobbyList(val games: List<LobbyView>)

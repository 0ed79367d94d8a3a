package com.dravalio.rules.event

import kotlinx.serialization.Serializable

/**
 * Evento atómico del juego.
 */
@Serializable
sealed interface GameEvent

/*
 * Serializable action that carries a player's yes-or-no blockade choice.
 */
package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "declare_blockade" when serialized polymorphically as an Action.
 */
@Serializable
@SerialName("declare_blockade")
data class DeclareBlockade(val blockade: Boolean) : Action

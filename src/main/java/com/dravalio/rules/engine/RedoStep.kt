/*
 * Declares a data-free action that kotlinx.serialization encodes under the name "redo_step".
 */
package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("redo_step")
data object RedoStep : Action

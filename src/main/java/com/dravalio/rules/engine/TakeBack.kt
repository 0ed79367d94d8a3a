/*
 * Serializable Action with no fields, a single shared instance encoded as take_back.
 */
package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("take_back")
data object TakeBack : Action

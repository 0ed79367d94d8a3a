/*
 * Serializable Action carrying a list of goods, encoded under the name set_keep_preference.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.GoodType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("set_keep_preference")
data class SetKeepPreference(val goods: List<GoodType>) : Action

/*
 * Serializable action that builds a great wonder, holding only the stake paid, named
 * "build_great_wonder" in polymorphic form.
 */
package com.dravalio.rules.engine

import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("build_great_wonder")
data class BuildGreatWonder(
    val payment: Stake,
) : Action

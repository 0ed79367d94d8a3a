package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/** A city built on a region, owned by a faction and optionally carrying a temple. */
@Serializable
data class City(
    val owner: FactionId,
    val temple: Boolean = false,
)

/*
 * Two hero kinds, serialized as "starting" and "hero" rather than constant names.
 */
package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HeroKind {
    @SerialName("starting") STARTING,
    @SerialName("hero") REGULAR,
}

/*
 * Serializable enum whose three values are serialized under their lowercase SerialName strings.
 */
package com.dravalio.rules.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Discounted {
    @SerialName("temple") TEMPLE,
    @SerialName("wonder") WONDER,
    @SerialName("hero") HERO,
}

/*
 * Serializable pair of integers, base and perOwned; perOwned is read and written under the serial
 * name per_owned.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeroCostEntry(
    val base: Int,
    @SerialName("per_owned") val perOwned: Int,
)

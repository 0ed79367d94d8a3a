/*
 * Serializable record of a list of straits and a count, which is read from "at_least" and is 2
 * when absent.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LordOfStraitsEntry(
    val straits: List<String>,
    @SerialName("at_least") val atLeast: Int = 2,
)

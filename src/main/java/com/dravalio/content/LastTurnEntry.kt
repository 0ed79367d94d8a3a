/*
 * Serializable record of a turn number and tie-break strings, which are read from "tie_breaks" and
 * are empty when absent.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LastTurnEntry(
    val turn: Int,
    @SerialName("tie_breaks") val tieBreaks: List<String> = emptyList(),
)

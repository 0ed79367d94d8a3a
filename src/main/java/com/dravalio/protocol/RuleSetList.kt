/*
 * Serializable wrapper holding rule set summaries; decoding input without ruleSets yields an empty
 * list.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class RuleSetList(val ruleSets: List<RuleSetSummary> = emptyList())

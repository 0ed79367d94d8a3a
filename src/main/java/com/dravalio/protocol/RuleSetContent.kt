package com.dravalio.protocol

import kotlinx.serialization.Serializable

// A ruleset's full content.
@Serializable
data class RuleSetContent(
    val name: String,
    val version: Int,
    val description: String,
    val rules: String,
    val setups: String,
    val factions: String,
    val heroes: String,
    val powerKinds: List<String> = emptyList(),
    val pictures: Map<String, String> = emptyMap(),
    val map: String? = null,
    val translations: Map<String, String> = emptyMap(),
    val goods: String? = null,
)

package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Metadata describing one rule-set.
 *
 * [status], [isDefault], [builtIn] and [powerKinds] are optional when decoding. They fall back
 * to their default values when absent, and are only encoded when they differ from those
 * defaults.
 */
@Serializable
public data class RuleSetSummary(
    val name: String,
    val version: Int,
    val description: String,
    val status: RuleSetStatus = RuleSetStatus.PUBLISHED,
    val isDefault: Boolean = false,
    val builtIn: Boolean = false,
    val powerKinds: List<String> = emptyList(),
)

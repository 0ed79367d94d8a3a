/*
 * Describes a serialized setups file: a budget, one neutral entry and fixed entries by key.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class SetupsFile(
    val budget: Int,
    val neutral: NeutralSetupEntry,
    val fixed: Map<String, FixedSetupEntry>,
)

/*
 * Serializable translation tables keyed by string, one map per content kind; any table missing
 * from the input decodes as empty.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class TranslationFile(
    val factions: Map<String, String> = emptyMap(),
    val goods: Map<String, String> = emptyMap(),
    val heroes: Map<String, HeroTranslation> = emptyMap(),
    val wonders: Map<String, WonderTranslation> = emptyMap(),
)

/*
 * Holds one map file's contents as decoded by kotlinx.serialization, with region, sea and river
 * lists and an optional image.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding; the key icon_legend fills iconLegend.
 */
@Serializable
data class MapFile(
    val map: String,
    val version: String,
    val image: MapImage? = null,
    val goods: List<String>,
    @SerialName("icon_legend") val iconLegend: Map<String, String> = emptyMap(),
    val regions: List<RegionEntry>,
    val seas: List<SeaEntry> = emptyList(),
    val rivers: List<RiverEntry> = emptyList(),
    val notes: List<String> = emptyList(),
)

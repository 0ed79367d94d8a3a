package com.dravalio.content

import kotlinx.serialization.Serializable

/**
 * Only id and name are required; omitted fields default to farmland terrain and empty lists.
 */
@Serializable
data class RegionEntry(
    val id: String,
    val name: String,
    val terrain: String = "farmland",
    val neighbors: List<String> = emptyList(),
    val seas: List<String> = emptyList(),
    val symbols: List<SymbolEntry> = emptyList(),
    /** Label anchor in map space. */
    val anchor: List<Int> = emptyList(),
    /** The region's silhouette as polygons of map coords, one ring per landmass. */
    val shape: List<List<List<Int>>> = emptyList(),
)

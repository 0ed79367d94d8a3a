package com.dravalio.content

import kotlinx.serialization.Serializable

/**
 * Un mar / zona marítima. neighbors = IDs de mares adyacentes.
 * shape/anchor = polígono y punto de anclaje; si no se indican quedan vacíos.
 */
@Serializable
data class SeaEntry(
  val id: String,
  val name: String,
  val neighbors: List<String> = emptyList(),
  val coasts: List<String> = emptyList(),
  val anchor: List<Int> = emptyList(),
  val shape: List<List<List<Int>>> = emptyList(),
)

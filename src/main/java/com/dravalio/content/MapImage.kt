package com.dravalio.content

import kotlinx.serialization.Serializable

/** Size and origin of the map image. */
@Serializable
data class MapImage(val width: Int, val height: Int, val origin: String, val note: String? = null)

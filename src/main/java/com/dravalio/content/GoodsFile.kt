/*
 * Serializable root object whose one required field, goods, holds the GoodEntry records.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class GoodsFile(
    val goods: List<GoodEntry>,
)

package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A city named on the map.
 */
@Serializable
@SerialName("city")
data class CitySymbol(
    val name: String,
    override val x: Int,
    override val y: Int,
    /** For a capital: which region it governs. */
    @SerialName("capital_of") val capitalOf: String? = null,
) : SymbolEntry()

/*
 * Symbol placing a good at x, y; its serial name is resource, and verify defaults to false when
 * omitted.
 */
package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("resource")
data class ResourceSymbol(val good: String, override val x: Int, override val y: Int, val verify: Boolean = false) : SymbolEntry()

/*
 * Serializable record pairing a map of string keys to integers with a coin count.
 */
package com.dravalio.content

import kotlinx.serialization.Serializable

@Serializable
data class BankEntry(val goods: Map<String, Int>, val coins: Int)

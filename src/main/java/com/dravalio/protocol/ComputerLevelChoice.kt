/*
 * Serializable wrapper holding exactly one ComputerLevel value in its level field.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class ComputerLevelChoice(val level: ComputerLevel)

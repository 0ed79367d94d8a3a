/*
 * Serializable wrapper that holds one suggested name as its only string field.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedName(val name: String)

/*
 * A kotlinx.serialization data class that holds one text field, `reason`.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(val reason: String)

/*
 * Serializable pairing of a region identifier with a sea identifier.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
data class Coast(val region: RegionId, val sea: SeaId)

package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * Peace relation from [owner] toward [opponent].
 */
@Serializable
data class Peace(val owner: FactionId, val opponent: FactionId)

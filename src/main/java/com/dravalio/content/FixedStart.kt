package com.dravalio.content

import com.dravalio.rules.model.RegionId

/**
 * A faction's starting control markers and placed pieces for the fixed setup.
 */
data class FixedStart(
    val markers: List<RegionId>,
    val placements: List<Placement>,
)

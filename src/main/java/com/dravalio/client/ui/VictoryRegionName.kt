package com.dravalio.client.ui

import com.dravalio.client.board.MapGeometry
import com.dravalio.rules.model.RegionId

/** Names a region for the victory text. */
private class VictoryRegionName(private val map: MapGeometry) : (RegionId) -> String {
    /**
     * Names come from the map geometry, not from a rule set.
     */
    override fun invoke(region: RegionId): String = map.regionName(region)
}

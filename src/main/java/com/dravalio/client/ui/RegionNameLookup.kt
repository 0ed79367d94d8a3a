/*
 * Names a region by looking it up in a fixed map geometry.
 */
package com.dravalio.client.ui

import com.dravalio.client.board.MapGeometry
import com.dravalio.rules.model.RegionId

private class RegionNameLookup(private val map: MapGeometry) : (RegionId) -> String {
    override fun invoke(id: RegionId) = map.region(id).name
}

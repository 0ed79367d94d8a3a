/*
 * Acts as a two-argument function that returns the UiText name MapGeometry's spotName gives for a
 * region and occupation target.
 */
package com.dravalio.client.ui

import com.dravalio.client.board.MapGeometry
import com.dravalio.client.i18n.UiText
import com.dravalio.rules.model.OccupationTarget
import com.dravalio.rules.model.RegionId

private class SpotNameLookup(private val map: MapGeometry) : (RegionId, OccupationTarget) -> UiText {
    override fun invoke(region: RegionId, target: OccupationTarget) = map.spotName(region, target)
}

/*
 * Acts as a function from SeaId to that sea's name, read from MapGeometry.
 */
package com.dravalio.client.ui

import com.dravalio.client.board.MapGeometry
import com.dravalio.rules.model.SeaId

private class SeaNameLookup(private val map: MapGeometry) : (SeaId) -> String {
    override fun invoke(id: SeaId) = map.sea(id).name
}

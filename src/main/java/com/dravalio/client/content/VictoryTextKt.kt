@file:kotlin.jvm.JvmName("VictoryTextKt")

package com.dravalio.client.content

import com.dravalio.client.board.MapGeometry
import com.dravalio.rules.model.RegionId

/**
 * The region's name from the bundled map, or the region's own id where the map cannot name it.
 */
fun regionNameOf(region: RegionId): String =
    try { MapGeometry.bundled.region(region).name } catch (_: Throwable) { region.value }

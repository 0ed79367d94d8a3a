package com.dravalio.content

import com.dravalio.rules.model.Faction
import com.dravalio.rules.model.FactionId

/** All factions and the factions in play for each player count. */
data class FactionSetup(
    val factions: List<Faction>,
    val byPlayerCount: Map<Int, List<FactionId>>,
) {
    /**
     * Linear scan; on duplicate ids the first match wins; unknown ids throw.
     */
    fun faction(id: FactionId): Faction =
        requireNotNull(factions.firstOrNull { it.id == id }) { "Unknown faction $id" }

    /**
     * Throws IllegalArgumentException for any player count without an entry.
     */
    fun factionsFor(players: Int): List<FactionId> =
        requireNotNull(byPlayerCount[players]) { "No faction setup for $players players" }
}

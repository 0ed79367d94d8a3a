package com.dravalio.content

import com.dravalio.rules.model.Hero
import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.Wonder
import com.dravalio.rules.model.WonderId

/**
 * The [Hero] and [Wonder] cards a game can reference, looked up by ID.
 */
data class HeroCatalog(
    val heroes: List<Hero>,
    val wonders: List<Wonder>,
) {
    /**
     * Linear scan where the first match wins on duplicate IDs, and an unknown ID throws
     * IllegalArgumentException.
     */
    fun hero(id: HeroId): Hero = heroes.firstOrNull { it.id == id }
        ?: throw IllegalArgumentException("Unknown hero $id")
    /**
     * Same lookup rule as hero: first match by ID, else IllegalArgumentException.
     */
    fun wonder(id: WonderId): Wonder = wonders.firstOrNull { it.id == id }
        ?: throw IllegalArgumentException("Unknown wonder $id")
}

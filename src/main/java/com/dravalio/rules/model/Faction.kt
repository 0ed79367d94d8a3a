package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * Data-driven faction definition.
 */
@Serializable
data class Faction(
    val id: FactionId,
    val capital: RegionId,
    val startingHero: HeroId,
    val mainFighterInTurn1: Boolean = false,

    /** Regions used at setup. Empty unless given. */
    val setupRegions: Set<RegionId> = emptySet(),

    /** Optional capital city number; null when absent. */
    val capitalCity: Int? = null,
)

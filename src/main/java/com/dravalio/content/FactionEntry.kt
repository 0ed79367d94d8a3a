package com.dravalio.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One faction entry of the content data. */
@Serializable
data class FactionEntry(
    val id: String,
    val name: String,
    val capital: String,
    @SerialName("starting_hero") val startingHero: String,
    @SerialName("main_fighter_in_turn_1") val mainFighterInTurn1: Boolean = false,
    @SerialName("setup_regions") val setupRegions: List<String> = emptyList(),
    val colour: String? = null,
    val icon: String? = null,
)

/*
 * Serializable game event that records a player recruiting a hero.
 */
package com.dravalio.rules.event

import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because copied defaults to null, serialized data that lacks that field still decodes.
 */
@Serializable @SerialName("hero_recruited")
data class HeroRecruited(val player: PlayerId, val hero: HeroId, val copied: HeroId? = null) : GameEvent

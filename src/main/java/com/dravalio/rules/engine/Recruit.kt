package com.dravalio.rules.engine

import com.dravalio.rules.model.HeroId
import com.dravalio.rules.model.Stake
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Recruits [hero], paying [payment]; [copy] is an optional second hero.
 */
@Serializable @SerialName("recruit")
data class Recruit(val hero: HeroId, val payment: Stake, val copy: HeroId? = null) : Action

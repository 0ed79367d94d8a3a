package com.dravalio.rules.plan

import com.dravalio.rules.engine.Action
import com.dravalio.rules.model.HeroId
import com.dravalio.rules.refusal.Refusal

/**
 * An option offered to the player: its id, whether it is a wonder, its cost, and either the
 * [action] that takes it or the [problem] explaining why it cannot be taken. [copyTargets] lists
 * the heroes the offer can copy, if any.
 */
data class Offer(
    val id: String,
    val isWonder: Boolean,
    val cost: Int,
    val action: Action?,
    val problem: Refusal?,
    val copyTargets: List<HeroId> = emptyList(),
)

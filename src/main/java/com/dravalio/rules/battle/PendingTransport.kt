package com.dravalio.rules.battle

import com.dravalio.rules.model.FactionId
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import kotlinx.serialization.Serializable

/**
 * Transport inter-regiune aflat în aşteptarea rezolvării.
 *
 * @param blockers sursele care pot opri transportul.
 * @param asked sursele deja sesizate; implicit lista e goală.
 */
@Serializable
data class PendingTransport(
    val owner: FactionId,
    val from: RegionId,
    val to: RegionId,
    val count: Int,
    val blockers: List<Blocker>,
    val asked: List<Blocker> = emptyList(),
    /** Rutele marine ale transportului; null când lipsesc. */
    val route: List<SeaId>? = null,
)

package com.dravalio.rules.production

import com.dravalio.rules.model.Goods
import com.dravalio.rules.model.PlayerId
import com.dravalio.rules.model.Power
import com.dravalio.rules.model.RegionId

/** Desglose de la producción de un jugador. */
data class ProductionShare(
    val player: PlayerId,
    val goods: Goods,
    val coins: Int,
    /** Si viene de un poder, cuál. */
    val power: Power? = null,
    /** Loseta de donde viene ese poder. */
    val source: String? = null,
    /** Región productora, cuando los bienes vienen de un ejército. */
    val region: RegionId? = null,
)

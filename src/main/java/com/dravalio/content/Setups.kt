package com.dravalio.content

import com.dravalio.rules.model.FactionId

/** Presupuesto + neutrales iniciales + starts fijos por facción. */
data class Setups(
  val budget: Int,
  val neutral: NeutralSetupEntry,
  val fixed: Map<FactionId, FixedStart>,
)

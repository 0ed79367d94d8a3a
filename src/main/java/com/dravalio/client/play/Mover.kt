package com.dravalio.client.play

import com.dravalio.rules.plan.Selection

/** A group that could still move somewhere, with how many units are available at its place. */
data class Mover(val selection: Selection, val count: Int)

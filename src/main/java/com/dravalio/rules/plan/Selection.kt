package com.dravalio.rules.plan

import com.dravalio.rules.model.Location

/** A count of [units] taken from the location [from]. */
data class Selection(val from: Location, val count: Int, val units: Units)

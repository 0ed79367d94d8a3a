package com.dravalio.rules.battle

import kotlinx.serialization.Serializable

/** A side's battle losses. */
@Serializable
public data class Losses(val armies: Int = 0, val fortress: Boolean = false)

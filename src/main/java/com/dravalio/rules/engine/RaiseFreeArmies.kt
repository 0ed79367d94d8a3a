package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Raise free armies. */
@Serializable
@SerialName("raise_free_armies")
data object RaiseFreeArmies : Action

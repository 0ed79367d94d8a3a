package com.dravalio.rules.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new value of n was chosen. */
@Serializable @SerialName("n_chosen")
public data class NChosen(val n: Int) : GameEvent

package com.dravalio.rules.engine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Elegir subconjunto de tamaño [n] de lo elegible.
 */
@Serializable @SerialName("choose_n")
data class ChooseN(val n: Int) : Action

package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * A piece's required [good], and what the piece costs [without] it.
 */
@Serializable
data class RequiredGood(val good: GoodType, val without: Int)

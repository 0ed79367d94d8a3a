package com.dravalio.rules.model

import kotlinx.serialization.Serializable

/**
 * The constructor is private, so code outside this class cannot build one directly.
 */
@Serializable
data class RequiredGood private constructor(val good: GoodType, val without: Int)

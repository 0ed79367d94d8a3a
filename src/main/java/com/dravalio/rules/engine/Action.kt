package com.dravalio.rules.engine

import kotlinx.serialization.Serializable

/**
 * A move to apply.
 */
@Serializable
sealed interface Action

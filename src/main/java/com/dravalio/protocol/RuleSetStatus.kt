package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Publication status of a rule set.
 */
@Serializable
enum class RuleSetStatus { HIDDEN, PUBLISHED, RETIRED }

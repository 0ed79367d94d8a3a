/*
 * Enumerates three serializable score kinds: trader, builder and fighter.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
enum class ScoreKind { TRADER, BUILDER, FIGHTER }

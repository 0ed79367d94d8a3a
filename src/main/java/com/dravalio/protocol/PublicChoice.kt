/*
 * Serializable message carrying a single Boolean named public, nothing else.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class PublicChoice(val public: Boolean)

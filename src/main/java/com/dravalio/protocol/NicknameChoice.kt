/*
 * Serializable data class wrapping one nickname string as its only field.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class NicknameChoice(val nickname: String)

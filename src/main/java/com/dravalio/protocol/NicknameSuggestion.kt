/*
 * Serializable single-field holder for a nickname string, with the same shape as NicknameChoice.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class NicknameSuggestion(val nickname: String)

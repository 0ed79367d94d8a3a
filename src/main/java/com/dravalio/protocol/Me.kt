/*
 * Serializable account record; nicknameChosen falls back to false when missing from decoded input.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class Me(
    val accountId: AccountId,
    val displayName: String,
    val nicknameChosen: Boolean = false,
)

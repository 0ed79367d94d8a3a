package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * One entry in an [InvitableList].
 */
@Serializable
data class InvitablePlayer(
    val accountId: AccountId,
    val name: String,

    /**
     * Optional; `null` when absent.
     */
    val playedTogether: String? = null,

    /**
     * Whether this player has already been invited; defaults to `false`.
     */
    val invited: Boolean = false,
)

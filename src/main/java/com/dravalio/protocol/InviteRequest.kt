package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Requests an invite for [account].
 */
@Serializable
data class InviteRequest(val account: AccountId)

package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * A list of players the caller could invite.
 */
@Serializable
data class InvitableList(val players: List<InvitablePlayer>)

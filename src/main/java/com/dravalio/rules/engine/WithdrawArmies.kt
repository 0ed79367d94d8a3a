package com.dravalio.rules.engine

import com.dravalio.rules.model.RegionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this action when encoded; changing it stops earlier payloads
 * decoding.
 */
@Serializable
@SerialName("withdraw_armies")
data class WithdrawArmies(

    val from: RegionId,
    val to: RegionId,
    /** How many armies the player asks to withdraw. */
    val count: Int,
) : Action

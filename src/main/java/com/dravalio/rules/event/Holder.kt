package com.dravalio.rules.event

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either the bank or a player. Sealed so serialisation carries an
 * unambiguous type discriminator for each case.
 */
@Serializable
sealed interface Holder {
    /**
     * The SerialName strings are the encoded discriminators; changing one stops earlier output
     * from decoding.
     */
    @Serializable
    @SerialName("bank")
    data object Bank : Holder

    @Serializable
    @SerialName("player")
    data class Player(val id: PlayerId) : Holder
}

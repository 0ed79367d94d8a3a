/*
 * Lists three signal kinds, each encoded and decoded under the lowercase serial name given above
 * it.
 */
package com.dravalio.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VoiceSignalKind {
    /**
     * Changing a serial name changes the encoded value, so peers expecting the old value would no
     * longer match it.
     */
    @SerialName("offer")
    OFFER,

    @SerialName("answer")
    ANSWER,

    @SerialName("candidate")
    CANDIDATE,
}

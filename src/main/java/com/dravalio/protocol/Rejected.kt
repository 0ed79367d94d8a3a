package com.dravalio.protocol

import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server refused a command. [reason] is the English sentence; when [code] is set it names the
 * structured refusal, and [args] are that refusal's arguments.
 */
@Serializable
@SerialName("rejected")
public data class Rejected(
    val commandId: String,
    val reason: String,
    val code: String? = null,
    val args: List<String> = emptyList(),
) : ServerMessage {
    /** The structured refusal, when this one carries a code this build knows. */
    public val refusal: Refusal?
        get() = code?.let { name -> RefusalCode.named(name)?.let { runCatching { Refusal(it, args) }.getOrNull() } }

    /**
     * Stores the code's name so a receiver can rebuild the refusal through [refusal]; a receiver
     * whose build doesn't know the code, or rejects its args, still has the English [reason].
     */
    public companion object {
        /** Builds a [Rejected] from a structured refusal. */
        public fun of(commandId: String, refusal: Refusal): Rejected =
            Rejected(commandId, refusal.english, refusal.code.name, refusal.args)
    }
}

package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Versioned pointer to a rule set: a name plus a version.
 */
@Serializable
data class RuleSetRef(val name: String, val version: Int) {
    /** Human label, e.g. "classic v1". */
    val label: String get() = "$name v$version"

    /**
     * Both share the name "classic", so equality and labels tell them apart by version alone.
     */
    companion object {
        /** Classic rule set, version 1. */
        val CLASSIC = RuleSetRef("classic", 1)

        /** Classic rule set, version 2. */
        val CLASSIC_V2 = RuleSetRef("classic", 2)
    }
}

package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * Account identity; must not be blank.
 */
@Serializable
@JvmInline
value class AccountId(val value: String) {
    /**
     * Construction fails with IllegalArgumentException on empty or whitespace-only ids.
     */
    init {
        require(value.isNotBlank()) { "An account id must not be blank" }
    }

    /**
     * Prints the bare id rather than the wrapper form.
     */
    override fun toString(): String = value
}

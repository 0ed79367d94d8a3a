/*
 * Serializable pair of a session token string and a Me value.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class SignIn(
    val sessionToken: String,
    val me: Me,
)

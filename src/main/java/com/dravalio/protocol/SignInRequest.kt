/*
 * Serializable request body that carries a single ID token for signing in.
 */
package com.dravalio.protocol

import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest(val idToken: String)

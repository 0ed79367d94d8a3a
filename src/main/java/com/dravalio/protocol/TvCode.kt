package com.dravalio.protocol

import kotlinx.serialization.Serializable

/**
 * A code for signing in a TV: [code] is shown on the screen and entered on a signed-in device;
 * [secret] stays with the TV, which polls with both.
 */
@Serializable
data class TvCode(val code: String, val secret: String)

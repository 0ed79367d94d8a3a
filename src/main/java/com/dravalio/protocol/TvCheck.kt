package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** The TV asks whether its [code] has been signed in; [secret] proves the code is its own. */
@Serializable
data class TvCheck(val code: String, val secret: String)

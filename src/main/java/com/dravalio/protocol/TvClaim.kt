package com.dravalio.protocol

import kotlinx.serialization.Serializable

/** A signed-in device approves the [code] a TV is showing, signing the TV in as itself. */
@Serializable
data class TvClaim(val code: String)

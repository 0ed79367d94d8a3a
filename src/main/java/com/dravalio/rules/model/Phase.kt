/*
 * Enumerates game phases from SETUP to END_OF_TURN; kotlinx.serialization encodes each constant by
 * its name.
 */
package com.dravalio.rules.model

import kotlinx.serialization.Serializable

@Serializable
enum class Phase { SETUP, PRODUCTION, TRADING, BUILDING, FIGHTING, END_OF_TURN }

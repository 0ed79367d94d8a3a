/*
 * Gives a faction's display name as a composable call.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.Composable

import com.dravalio.client.content.displayName
import com.dravalio.rules.model.FactionId

/** A faction's resolved display name. */
internal object NationLabel {
    /**
     * Returns the display name unchanged, with no formatting.
     */
    @Composable
    operator fun invoke(faction: FactionId): String = faction.displayName
}

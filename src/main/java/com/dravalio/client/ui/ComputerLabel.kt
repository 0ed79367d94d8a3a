/*
 * Builds the localized label for a computer opponent from a string resource and the faction's
 * display name.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.Composable

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.computer_as
import com.dravalio.rules.model.FactionId

import org.jetbrains.compose.resources.stringResource

/** The "as <Faction>" label for a computer opponent. */
internal object ComputerLabel {
    /**
     * Must run in composition because stringResource is composable.
     */
    @Composable
    operator fun invoke(faction: FactionId): String =
        stringResource(Res.string.computer_as, faction.displayName)
}

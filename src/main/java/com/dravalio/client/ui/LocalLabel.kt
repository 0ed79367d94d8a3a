/*
 * Formats the seated local player's label from the shared name state and the faction's display
 * name.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dravalio.client.content.displayName
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.local_as
import com.dravalio.rules.model.FactionId

import org.jetbrains.compose.resources.stringResource

/** The "<Name> as <Faction>" label for a seated local player. */
internal class LocalLabel(private val localName: MutableState<String>) {
    /**
     * Trims surrounding spaces from the name, and reading the state during composition makes the
     * label recompose when the name changes.
     */
    @Composable
    operator fun invoke(faction: FactionId) =
        stringResource(Res.string.local_as, localName.value.trim(), faction.displayName)
}

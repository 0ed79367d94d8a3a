/*
 * Holds one shared RowScope lambda that renders the localized close label.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.close
import org.jetbrains.compose.resources.stringResource

/**
 * Uses the same resource key as heroesCloseText, so both show identical wording.
 */
internal val rulesCloseText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

/*
 * Top-level composable lambdas created once and shared as row content: one draws nothing, the
 * other shows the localized close string.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.close
import org.jetbrains.compose.resources.stringResource

// Row content that draws nothing.
internal val heroesEmptyRowContent: @Composable RowScope.() -> Unit = {
}

/**
 * The text is read through stringResource when composed, so it follows the current locale.
 */
internal val heroesCloseText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

/*
 * Fixed RowScope content lambdas for replay controls: a localized back label plus plain rewind and
 * forward arrows.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.back
import org.jetbrains.compose.resources.stringResource

internal val replayBackText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

/**
 * A literal rather than a string resource, so it reads the same in every locale.
 */
internal val replayRewindText: @Composable RowScope.() -> Unit = {
    Text("<<")
}

internal val replayForwardText: @Composable RowScope.() -> Unit = {
    Text(">>")
}

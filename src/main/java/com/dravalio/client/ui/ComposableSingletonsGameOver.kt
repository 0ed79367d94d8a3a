package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.replay_game
import org.jetbrains.compose.resources.stringResource

/** Shared button label used by the game-over screen. */
internal val replayGameButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.replay_game))
}

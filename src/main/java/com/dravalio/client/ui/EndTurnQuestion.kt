package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.end_turn_dont_ask
import com.dravalio.client.generated.resources.end_turn_title
import com.dravalio.client.generated.resources.end_turn_yes
import com.dravalio.client.generated.resources.no
import org.jetbrains.compose.resources.stringResource

/**
 * No RowScope receiver, so it suits title-style slots.
 */
val endTurnTitleLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.end_turn_title))
}

val endTurnStopAskingLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.end_turn_dont_ask))
}

val endTurnConfirmLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.end_turn_yes))
}

/**
 * Uses the generic no resource, not an end_turn key, so editing that string affects every place
 * reading it.
 */
val endTurnDismissLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.no))
}

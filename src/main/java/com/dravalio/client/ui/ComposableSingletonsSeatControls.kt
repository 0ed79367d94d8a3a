/*
 * Top-level composable lambdas, each rendering one localized string for seat actions such as
 * taking back, giving up and keeping play. Each reads its text through stringResource when
 * composed, and all but the title lambda take a RowScope receiver.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.give_up
import com.dravalio.client.generated.resources.give_up_ellipsis
import com.dravalio.client.generated.resources.give_up_title
import com.dravalio.client.generated.resources.keep_playing
import com.dravalio.client.generated.resources.seat_take_back
import org.jetbrains.compose.resources.stringResource

internal val seatTakeBackText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.seat_take_back))
}

internal val giveUpEllipsisText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.give_up_ellipsis))
}

/**
 * With no RowScope receiver, this fits any plain composable slot, not only row content.
 */
internal val giveUpTitleText: @Composable () -> Unit = {
    Text(stringResource(Res.string.give_up_title))
}

internal val giveUpText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.give_up))
}

internal val keepPlayingText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.keep_playing))
}

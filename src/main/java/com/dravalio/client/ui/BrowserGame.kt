/*
 * Holds composable content lambdas for the browser game screen: three button labels that look up
 * their localized strings when composed, and a box content value that adds nothing to its box.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.leave
import com.dravalio.client.generated.resources.voice_devices
import com.dravalio.client.generated.resources.voice_join
import org.jetbrains.compose.resources.stringResource

val browserGameBoxContent: @Composable BoxScope.() -> Unit = {
}

/**
 * Kept as values so each can be passed directly as a button's content slot.
 */
val leaveButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.leave))
}

val voiceDevicesButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.voice_devices))
}

val voiceJoinButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.voice_join))
}

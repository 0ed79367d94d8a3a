package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.chat_message
import com.dravalio.client.generated.resources.chat_send
import com.dravalio.client.generated.resources.close
import org.jetbrains.compose.resources.stringResource

val closeButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

val chatMessageText: @Composable () -> Unit = {
    Text(stringResource(Res.string.chat_message))
}

val chatSendButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.chat_send))
}

/*
 * Draws the in-game chat panel from a ChatState and reports what the user does through callbacks,
 * never changing that state itself. The draft text lives only in this composable. Sending hands
 * the draft to onSend and clears the field, while the state's busy flag and error control the send
 * button and show a message. The user's own messages are picked out by comparing each author with
 * the given account, and spectators get a localized suffix. The close button and the key handler
 * both lead to onClose.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.chat
import com.dravalio.client.generated.resources.chat_empty
import com.dravalio.client.generated.resources.chat_message
import com.dravalio.client.generated.resources.chat_send
import com.dravalio.client.generated.resources.chat_watching
import com.dravalio.client.generated.resources.close
import com.dravalio.client.i18n.asString
import com.dravalio.client.lobby.ChatState
import com.dravalio.protocol.AccountId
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

/**
 * The game's chat: the messages held, newest last, a field to write in and the send button. Escape
 * closes it, as does the close button.
 */
@Composable
fun ChatPanel(
    state: ChatState,
    me: AccountId,
    onSend: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The draft survives recomposition through remember, but it is lost when the panel leaves the
    // composition.
    var text by remember { mutableStateOf("") }
    HidesVideoTiles()
    Surface(
        modifier.widthIn(max = 420.dp).onKeyEvent {
            // The key handler passes whether this event is an Escape key-down, plus true, to
            // ChatFold.foldsOn. The Boolean returned both decides whether onClose runs and goes
            // back to onKeyEvent, where true marks the key event as consumed. Other keys reach
            // onClose only if foldsOn returns true for a false first argument.
            ChatFold.foldsOn(it.type == KeyEventType.KeyDown && it.key == Key.Escape, true).also { folds -> if (folds) onClose() }
        },
        shape = RoundedCornerShape(12.dp),
        shadowElevation = 6.dp,
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(Res.string.chat), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = onClose, content = closeButtonText)
            }
            // The message list is capped at 320dp high and scrolls inside that height.
            Column(
                Modifier.fillMaxWidth().heightIn(max = 320.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // With no messages, a placeholder line is shown; the loop below then draws
                // nothing.
                if (state.messages.isEmpty()) Text(stringResource(Res.string.chat_empty), style = MaterialTheme.typography.bodySmall)
                for (message in state.messages) {
                    // A spectator named Ana is shown as "Ana (" plus the chat_watching wording
                    // plus ")"; players show just their name.
                    val who = if (message.spectator) "${message.name} (${stringResource(Res.string.chat_watching)})" else message.name
                    Text(
                        "$who: ${message.text}",
                        fontWeight = if (message.author == me) FontWeight.SemiBold else null,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            state.error?.let { ErrorText(it) }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field is single-line, so it grows sideways only and takes whatever width the
                // send button leaves.
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = chatMessageText, singleLine = true)
                TextButton(
                    onClick = { onSend(text); text = "" },
                    enabled = text.isNotBlank() && !state.busy,
                    content = chatSendButtonText,
                )
            }
        }
    }
}

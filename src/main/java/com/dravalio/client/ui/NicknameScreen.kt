/*
 * Shows the nickname form and drives it from one NicknameModel, which is built once, has its load
 * run when the screen enters, and publishes a state flow that is collected here, so every change
 * to the nickname, error or busy flag redraws the field and buttons. Typing goes straight to
 * model::edit. The two buttons launch their actions on the screen's coroutine scope, so leaving
 * the screen cancels any that are still running. While the model is busy, both buttons are off.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.nickname_intro
import com.dravalio.client.generated.resources.nickname_rules
import com.dravalio.client.generated.resources.nickname_title
import com.dravalio.client.i18n.asString
import com.dravalio.client.lobby.NicknameModel
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.Me
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The nickname step after a first sign-in: a suggestion from the server, which the player may
 * re-roll or edit, then choose. [onSignOut] leaves without choosing.
 */
@Composable
fun NicknameScreen(api: ServerApi, onChosen: (Me) -> Unit, onSignOut: () -> Unit) {
    // Remembered without keys, so the model and the onChosen it captured stay the first ones for
    // as long as the screen is shown, even if the caller later passes a new api or callback.
    val model = remember { NicknameModel(api, onChosen) }
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Keyed on the model, which never changes here, so load runs once each time the screen enters
    // composition and is cancelled if the screen leaves before it ends.
    LaunchedEffect(model) { model.load() }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.nickname_title), style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(Res.string.nickname_intro),
            modifier = Modifier.widthIn(max = 460.dp),
            textAlign = TextAlign.Center,
        )
        // isError follows state.error, so the field is marked exactly while the model holds an
        // error, and the message below it comes from the same value.
        OutlinedTextField(
            value = state.nickname,
            onValueChange = model::edit,
            label = nicknameLabel,
            singleLine = true,
            isError = state.error != null,
        )
        Text(
            stringResource(Res.string.nickname_rules),
            modifier = Modifier.widthIn(max = 460.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        state.error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Choosing needs a name that is not blank and no request out: a field of only spaces,
            // such as "   ", keeps this button off.
            Button(
                onClick = { scope.launch { nicknameChooseAction(model) } },
                enabled = !state.busy && state.nickname.isNotBlank(),
                content = chooseButtonLabel,
            )
            // This button checks only the busy flag, so a new suggestion can be asked for even
            // while the field is empty.
            OutlinedButton(
                onClick = { scope.launch { nicknameAnotherAction(model) } },
                enabled = !state.busy,
                content = anotherSuggestionLabel,
            )
        }
        // Signing out calls the caller directly, without the model or the busy flag, so it stays
        // available while a request is out.
        TextButton(onClick = onSignOut, content = signOutTextButtonLabel)
    }
}

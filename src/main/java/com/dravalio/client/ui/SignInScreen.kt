/*
 * Lays out the sign-in choices from one AppModel, whose error, busy and tvCode flows are collected
 * here so that each change redraws the screen. Each sign-in button launches its action on the
 * screen's coroutine scope, and all of them are disabled while busy is set, with the model's error
 * shown above them. On a TV, signInWithTv runs in an effect for as long as the screen is shown,
 * and any code it publishes appears in large monospace type. Which parts appear depends on tv,
 * canUseGoogle, devSignIn and whether a server choice is given.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.dev_sign_in_note
import com.dravalio.client.generated.resources.tv_open_instruction
import com.dravalio.client.generated.resources.tv_or_sign_in_here
import com.dravalio.client.i18n.asString
import com.dravalio.client.lobby.AppModel
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The start screen for a player who is not signed in: Google, a development name where
 * [devSignIn] allows it, and on a [tv] a code to sign in from a phone, polled until it is used.
 */
@Composable
internal fun SignInScreen(
    model: AppModel,
    devSignIn: Boolean,
    serverChoice: ServerChoice?,
    tv: Boolean,
    privacyPolicy: String,
    downloads: List<StartScreen.Link>,
) {
    val scope = rememberCoroutineScope()
    val error by model.error.collectAsState()
    val busy by model.busy.collectAsState()
    val tvCode by model.tvCode.collectAsState()
    // Polls for as long as the screen shows; leaving it cancels the polling and clears the code.
    if (tv) LaunchedEffect(model) { model.signInWithTv() }
    // The typed name lives only in this composition. The state holder itself is passed to the
    // action rather than its value, so the action reads whatever is in the field at the moment it
    // runs.
    val name = remember { mutableStateOf("") }
    // Read during composition because the click handler below runs outside it and cannot read a
    // composition local itself.
    val uriHandler = LocalUriHandler.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StartScreenHeader(tv)
        if (tv) {
            Text(stringResource(Res.string.tv_open_instruction), textAlign = TextAlign.Center)
            // Nothing is drawn here until the model publishes a code, so the instruction can show
            // for a moment with no code under it.
            tvCode?.let { Text(it, style = MaterialTheme.typography.displaySmall, fontFamily = FontFamily.Monospace) }
            Text(stringResource(Res.string.tv_or_sign_in_here), style = MaterialTheme.typography.bodySmall)
        }
        // Nothing on this screen clears the error: it stays until the model replaces or removes
        // it.
        error?.let { Text(it.asString(), color = MaterialTheme.colorScheme.error) }
        if (model.canUseGoogle) {
            Button(onClick = { scope.launch { signInWithGoogleAction(model) } }, enabled = !busy, content = signInWithGoogleButtonLabel)
        }
        if (devSignIn) {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = yourNameLabel,
                singleLine = true,
            )
            // Unlike the nickname screen's choose button, an empty name does not disable this one;
            // only the busy flag does.
            OutlinedButton(onClick = { scope.launch { signInAsDevAction(model, name) } }, enabled = !busy, content = devSignInOutlinedButtonLabel)
            Text(stringResource(Res.string.dev_sign_in_note), style = MaterialTheme.typography.bodySmall)
        }
        // A link that cannot be opened is ignored, as in DownloadLinks.
        TextButton(onClick = { runCatching { uriHandler.openUri(privacyPolicy) } }, content = privacyTextButtonLabel)
        DownloadLinks(downloads)
        // Without a ServerChoice, the server row and its address dialog are left out entirely.
        if (serverChoice != null) ServerField(serverChoice)
    }
}

package com.dravalio.client.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.server_invalid
import com.dravalio.client.net.ServerAddress
import org.jetbrains.compose.resources.stringResource

/**
 * The server in use, with a button that opens a dialog to type another address. The typed text
 * goes through [ServerAddress.parse]; an address it refuses stays in the dialog with a note, a
 * usable one is handed to [ServerChoice.change].
 */
@Composable
fun ServerField(choice: ServerChoice) {
    var editing by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(choice.url, style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = { editing = true }, content = changeTextButtonLabel)
    }
    if (!editing) return
    // Starts from the address in use, so a small correction needs little typing.
    var typed by remember { mutableStateOf(choice.url) }
    var invalid by remember { mutableStateOf(false) }
    val connect = {
        val url = ServerAddress.parse(typed)
        if (url == null) {
            invalid = true
        } else {
            editing = false
            choice.change(url)
        }
    }
    AlertDialog(
        onDismissRequest = { editing = false },
        confirmButton = { Button(onClick = connect, content = connectButtonLabel) },
        dismissButton = { OutlinedButton(onClick = { editing = false }, content = cancelOutlinedDialogButtonLabel) },
        text = {
            OutlinedTextField(
                value = typed,
                onValueChange = { typed = it; invalid = false },
                label = serverAddressLabel,
                placeholder = serverAddressHintLabel,
                singleLine = true,
                isError = invalid,
                supportingText = if (invalid) ({ Text(stringResource(Res.string.server_invalid)) }) else null,
            )
        },
    )
}

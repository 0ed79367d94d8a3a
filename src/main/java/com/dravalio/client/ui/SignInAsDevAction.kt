package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.lobby.AppModel

internal suspend fun signInAsDevAction(app: AppModel, nameDelegate: MutableState<String>) {
    // Reads the name once, so edits made during sign-in aren't sent.
    val name = nameDelegate.value
    app.signInAsDev(name)
}

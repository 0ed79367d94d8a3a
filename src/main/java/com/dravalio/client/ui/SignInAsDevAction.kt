/*
 * Signs in as dev with the name that nameState holds at call time, so later edits are not seen.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableState

import com.dravalio.client.lobby.AppModel

internal suspend fun signInAsDevAction(app: AppModel, nameState: MutableState<String>) {
    val name = nameState.value
    app.signInAsDev(name)
}

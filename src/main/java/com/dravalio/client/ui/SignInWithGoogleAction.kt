/*
 * Suspends until AppModel's Google sign-in call returns, and does nothing else.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.AppModel

suspend fun signInWithGoogleAction(app: AppModel) {
    app.signInWithGoogle()
}

/*
 * Suspends until the nickname model's another call completes, and does nothing else.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NicknameModel

suspend fun nicknameAnotherAction(model: NicknameModel) {
    model.another()
}

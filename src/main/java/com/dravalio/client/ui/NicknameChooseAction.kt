/*
 * Suspends until NicknameModel.choose completes, with no work before or after it.
 */
package com.dravalio.client.ui

import com.dravalio.client.lobby.NicknameModel

suspend fun nicknameChooseAction(model: NicknameModel) {
    model.choose()
}

/*
 * Reacts to each chat message collected from a flow. Only messages the chat model accepts as
 * received live go on to an optional popup, a bump of the pulse counter and a chat sound. Whether
 * a popup is shown depends on both layout flags, read at the moment each message arrives.
 */
package com.dravalio.client.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.dravalio.client.i18n.verbatim
import com.dravalio.client.lobby.ChatModel
import com.dravalio.client.lobby.Popup
import com.dravalio.client.lobby.PopupQueue
import com.dravalio.client.sound.SoundKind
import com.dravalio.client.sound.SoundPlayer
import com.dravalio.protocol.ChatMessage

import kotlinx.coroutines.flow.FlowCollector

/** For each message the chat takes in live: a popup where the layout calls for one, a pulse, and a sound. */
private class ChatMessageCollector<T : Any?>(
    private val chat: ChatModel,
    private val browserLayout: MutableState<Boolean>,
    private val stackedLayout: MutableState<Boolean>,
    private val popups: PopupQueue,
    private val sound: SoundPlayer,
    private val chatPulse: MutableIntState,
) : FlowCollector<ChatMessage> {
    override suspend fun emit(value: ChatMessage) {
        // When this returns false, nothing below runs for the message.
        if (chat.receivedLive(value)) {
            if (ChatFold.showsPopup(browserLayout.value, stackedLayout.value)) {
                popups.show(Popup(verbatim(value.name), verbatim(value.text), Popup.Kind.CHAT))
            }
            // The counter rises once per message, so two messages in a row still give two changes.
            chatPulse.intValue++
            sound.play(SoundKind.CHAT)
        }
    }
}

package com.dravalio.client.lobby

import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.AccountId
import com.dravalio.protocol.ChatMessage
import com.dravalio.protocol.GameId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat of game [id]: its history from the server, the messages that arrive live on the game's
 * channel, what [me] sends, and what has been read. Reading is marked at the server while the
 * panel is open; [scope] runs those calls.
 */
class ChatModel(
    private val api: ServerApi,
    private val id: GameId,
    private val me: AccountId,
    private val scope: CoroutineScope,
) {
    private val _state = MutableStateFlow(ChatState())
    val state: StateFlow<ChatState> = _state.asStateFlow()

    /** Loads the history; what came in after the server's read mark and not from [me] counts as unread. */
    suspend fun load() {
        val log = attempt({ message -> _state.update { it.copy(error = message) } }) { api.chat(id) } ?: return
        _state.update { s ->
            val messages = merged(s.messages, log.messages)
            s.copy(
                messages = messages,
                unread = if (s.open) 0 else messages.count { it.number > log.readUpTo && it.author != me },
                error = null,
            )
        }
        if (_state.value.open) markRead()
    }

    /** Shows the panel; everything held is read from now on. */
    fun open() {
        _state.update { it.copy(open = true, unread = 0) }
        markRead()
    }

    fun close() {
        _state.update { it.copy(open = false) }
    }

    /**
     * Takes in a message from the game's channel. Returns whether it is news for the player: false
     * for one already held (the answer to our own post comes back this way too) and for our own.
     */
    fun receivedLive(message: ChatMessage): Boolean {
        val held = _state.value.messages.any { it.number == message.number }
        if (held) return false
        val news = message.author != me
        _state.update { s ->
            s.copy(
                messages = merged(s.messages, listOf(message)),
                unread = if (news && !s.open) s.unread + 1 else s.unread,
            )
        }
        if (_state.value.open) markRead()
        return news
    }

    /** Posts [text], trimmed; a blank text is not sent. Returns whether it was posted. */
    suspend fun send(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return false
        _state.update { it.copy(busy = true, error = null) }
        val posted = attempt({ message -> _state.update { it.copy(error = message) } }) { api.postChat(id, trimmed) }
        _state.update { s -> s.copy(messages = if (posted != null) merged(s.messages, listOf(posted)) else s.messages, busy = false) }
        return posted != null
    }

    /** Tells the server the last message held has been read. Best effort: a failure is not shown. */
    private fun markRead() {
        val last = _state.value.messages.lastOrNull()?.number ?: return
        scope.launch { runCatching { api.markChatRead(id, last) } }
    }

    /** [held] and [more] in number order, each number once. */
    private fun merged(held: List<ChatMessage>, more: List<ChatMessage>): List<ChatMessage> =
        (held + more).distinctBy { it.number }.sortedBy { it.number }
}

package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.Me
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Nickname picker: load a suggestion, let the user re-roll or edit, then commit it. */
class NicknameModel(
  private val api: ServerApi,
  private val onChosen: (Me) -> Unit,
) {
  private val _state = MutableStateFlow(NicknameState())
  val state: StateFlow<NicknameState> = _state.asStateFlow()

  /** Fetch a suggestion only while no nickname is set. */
  suspend fun load() {
    // A typed or earlier suggested name is never overwritten.
    if (_state.value.nickname.isEmpty()) another()
  }

  /** Ask for a fresh suggestion; failure surfaces an error. */
  suspend fun another() {
    val suggestion =
      attempt({ message -> _state.update { it.copy(error = message) } }, { api.nicknameSuggestion() })
        ?: return
    _state.update { it.copy(nickname = suggestion, error = null) }
  }

  /**
   * Pasting 40 characters keeps only the first 30.
   */
  fun edit(nickname: String) = _state.update { it.copy(nickname = nickname.take(MAX_TYPED), error = null) }

  suspend fun choose() {
    _state.update { it.copy(busy = true, error = null) }
    val me = attempt(
      { message -> _state.update { it.copy(error = message) } },
      { api.chooseNickname(_state.value.nickname.trim()) },
    )
    // Cleared on success or failure, so a failed choice leaves the form usable with its error
    // shown.
    _state.update { it.copy(busy = false) }
    if (me != null) onChosen(me)
  }

  companion object {
    private const val MAX_TYPED: Int = 30
  }
}

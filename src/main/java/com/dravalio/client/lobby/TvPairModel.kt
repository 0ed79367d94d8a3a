/*
 * Keeps the TV pairing form's state and sends its code to the server. edit replaces the state with
 * the typed text; claim checks the code, sets busy, calls claimTv through attempt, then clears
 * busy and sets done when a result came back.
 */
package com.dravalio.client.lobby

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_tv_code_length
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.ServerApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Enter the code shown on the TV. */
class TvPairModel(
    private val api: ServerApi,
) {
    private val _state = MutableStateFlow(TvPairState())
    val state: StateFlow<TvPairState> = _state.asStateFlow()

    fun edit(code: String) {
        // Editing starts over: not busy, not done, no error.
        _state.update { TvPairState(code = code.take(9)) }
    }

    suspend fun claim() {
        // Spaces are dropped and letters uppercased, so "ab c12 3" becomes "ABC123" and passes the
        // length check.
        val code = _state.value.code.filterNot(Char::isWhitespace).uppercase()
        if (code.length != 6) {
            _state.update { it.copy(error = uiText(Res.string.error_tv_code_length)) }
            return
        }
        _state.update { it.copy(busy = true, error = null) }
        val done = attempt(
            onError = { message -> _state.update { it.copy(error = message) } },
        ) { api.claimTv(code) } != null
        _state.update { it.copy(busy = false, done = done) }
    }
}

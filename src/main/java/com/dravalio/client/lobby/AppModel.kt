package com.dravalio.client.lobby

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_enter_name
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.ApiException
import com.dravalio.client.net.GoogleSignIn
import com.dravalio.client.net.GoogleSignInResult
import com.dravalio.client.net.PushTokens
import com.dravalio.client.net.ServerApi
import com.dravalio.protocol.DevicePlatform
import com.dravalio.protocol.GameId
import com.dravalio.protocol.Me
import com.dravalio.protocol.TvCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Which screen the client shows and who is signed in. Plain state and plain
 * functions that move between screens.
 */
class AppModel(
    private val api: ServerApi,
    private val push: PushTokens? = null,
    /** Absent where Google sign-in is not available. */
    private val google: GoogleSignIn? = null,
    /** The player's language, sent when the device is registered. */
    private val language: String = "en",
) {
    private val _canAsk = MutableStateFlow(push?.canAsk == true)
    val canAskForNotifications: StateFlow<Boolean> = _canAsk.asStateFlow()

    private val _screen = MutableStateFlow<Screen>(Screen.Loading)
    val screen: StateFlow<Screen> = _screen.asStateFlow()

    private val _me = MutableStateFlow<Me?>(null)
    val me: StateFlow<Me?> = _me.asStateFlow()

    /**
     * A failure to show in the current context; `null` when there is none. Carried as a
     * [UiText], so it is read in the running language.
     */
    private val _error = MutableStateFlow<UiText?>(null)
    val error: StateFlow<UiText?> = _error.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    /** The code to type in on another device, grouped in threes so it is readable at a glance. */
    private val _tvCode = MutableStateFlow<String?>(null)
    val tvCode: StateFlow<String?> = _tvCode.asStateFlow()

    /**
     * A screen asked for before the player could be taken there. It is kept until
     * sign-in has finished and a nickname exists, then spent.
     */
    private var pending: Screen? = null

    /** True where [signInWithGoogle] can be used. */
    val canUseGoogle: Boolean get() = google != null

    // ---- the events that move between screens ----

    /**
     * Checks for a stored session. If it is no longer accepted the player signs in
     * again; if the server could not be reached the offline screen is shown.
     */
    suspend fun restore() {
        if (!api.isSignedIn) return show(Screen.SignIn)
        _error.value = null
        try {
            _me.value = api.me()
            signedIn()
        } catch (cause: Exception) {
            // Cancellation is rethrown so a cancelled restore is not reported as being offline.
            if (cause is CancellationException) throw cause
            // Whether the session survived the failure decides the screen: no session means sign
            // in again, a kept session means the server was unreachable.
            if (!api.isSignedIn) {
                // The session is gone: send them where they can sign in again.
                show(Screen.SignIn)
            } else {
                // Still signed in, but the server could not be asked.
                _error.value = cause.toMessage()
                show(Screen.Offline)
            }
        }
    }

    /** Signs in with a development identity under [name]; an empty name is refused. */
    suspend fun signInAsDev(name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) {
            _error.value = uiText(Res.string.error_enter_name)
            return
        }
        _error.value = null
        _busy.value = true
        try {
            // A failed call yields null and leaves early; the finally below still clears busy.
            val me = attempt({ _error.value = it }) { api.signIn("dev:$trimmed") } ?: return
            _me.value = me
            signedIn()
        } finally {
            _busy.value = false
        }
    }

    /** Drives the platform's Google sign-in through to the server; every way out clears [busy]. */
    suspend fun signInWithGoogle() {
        val google = google ?: return
        _error.value = null
        _busy.value = true
        try {
            when (val result = google.signIn()) {
                is GoogleSignInResult.Token -> {
                    val me = attempt({ _error.value = it }) { api.signIn(result.idToken) } ?: return
                    _me.value = me
                    signedIn()
                }
                // A cancelled sign-in shows no error.
                GoogleSignInResult.Cancelled -> Unit
                is GoogleSignInResult.Failed -> _error.value = result.reason
            }
        } finally {
            _busy.value = false
        }
    }

    /**
     * Signs in by showing a code that is entered on a device already signed in, and
     * polls until that has happened. A code that is no longer waiting, or none at all,
     * is replaced with a new one.
     */
    suspend fun signInWithTv() {
        try {
            var code: TvCode? = newTvCode()
            while (true) {
                // The first check comes one interval after the code is shown, not at once.
                delay(TV_POLL_MILLIS)
                // Only a code still waiting is polled again. An expired code, a failed request
                // (code is null) or a finished sign-in all fall through, and the sign-in check
                // below tells the last case apart.
                if (code != null && checkTv(code) == TvStep.WAITING) continue
                if (_me.value != null) return
                code = newTvCode()
            }
        } finally {
            // Also runs when the polling coroutine is cancelled, so a stale code never stays on
            // screen.
            _tvCode.value = null
        }
    }

    /**
     * A fresh code to put on the screen, or null when it could not be had: the
     * caller loops, so a failing server gets asked again on the next poll.
     */
    suspend fun newTvCode(): TvCode? {
        val code = attempt({ _error.value = it }) { api.startTv() } ?: return null
        _error.value = null
        // The displayed text is grouped in threes: a code "ABCDEFGH" shows as "ABC DEF GH". The
        // returned TvCode keeps the raw form for polling.
        _tvCode.value = code.code.chunked(3).joinToString(" ")
        return code
    }

    /** Asks once whether anyone has signed [code] in. Missing is an answer, not a failure. */
    suspend fun checkTv(code: TvCode): TvStep {
        val me = try {
            api.checkTv(code)
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            // A code the server no longer knows has expired; anything else is tried again.
            return if ((cause as? ApiException)?.status == 404) TvStep.EXPIRED else TvStep.WAITING
        }
        if (me == null) return TvStep.WAITING
        // The code is cleared once used, so the screen no longer offers it.
        _tvCode.value = null
        _me.value = me
        signedIn()
        return TvStep.SIGNED_IN
    }

    /** Signs out at the server with this device's push token, then returns to sign-in. */
    suspend fun signOut() {
        // If the server call throws, the profile and screen stay as they were.
        api.signOut(pushToken())
        _me.value = null
        show(Screen.SignIn)
    }

    fun open(screen: Screen) = show(screen)

    /**
     * Opens the lobby of game [id]; while no nickname has been chosen it is kept
     * for after sign-in instead.
     */
    fun openGame(id: GameId) {
        if (_me.value?.nicknameChosen == true) show(Screen.Lobby(id)) else pending = Screen.Lobby(id)
    }

    /** Keeps [screen] to open after sign-in, unless another screen is already waiting. */
    fun resume(screen: Screen?) {
        // The first screen kept wins; later requests never overwrite it.
        if (screen != null && pending == null) pending = screen
    }

    /** The single place a session becomes usable, so a fresh sign-in and a restored one both end here. */
    private suspend fun signedIn() {
        // The device is registered before the nickname check, so it happens on both paths.
        pushToken()?.let { register(it) }
        // The pending screen is not spent here; it survives the nickname step and is opened by
        // goOn afterwards.
        _me.value?.takeIf { !it.nicknameChosen }?.let { return show(Screen.Nickname) }
        goOn()
    }

    /** Stores the profile with its chosen nickname and moves on. */
    fun nicknameChosen(me: Me) {
        _me.value = me
        goOn()
    }

    private fun goOn() {
        // Pending is cleared before showing, so a waiting screen is opened once only.
        val destination = pending
        pending = null
        show(destination ?: Screen.Games)
    }

    /**
     * Asks the operating system for permission, then hands the token to the server.
     * Without a token (refused, or the push library failed) nothing is registered.
     */
    suspend fun turnOnNotifications() {
        val tokens = push ?: return
        val granted = try {
            tokens.ask()
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            null
        }
        // Re-read after asking, even when the ask threw.
        _canAsk.value = tokens.canAsk
        granted?.let { register(it) }
    }

    /** Best-effort, exactly like [pushToken]: a failure here must not undo a sign-in. */
    private suspend fun register(token: String) {
        try {
            api.registerDevice(token, push?.platform ?: DevicePlatform.ANDROID, language = language)
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
        }
    }

    /** Pushes degrade to nothing rather than failing the sign-in they were lent to help. */
    private suspend fun pushToken(): String? = try {
        push?.token()
    } catch (cause: Exception) {
        if (cause is CancellationException) throw cause
        null
    }

    /** A replay opened from inside a game steps back to it; one opened from anywhere else steps back to the list. */
    fun back() = show(
        when (val screen = _screen.value) {
            is Screen.Replay -> if (screen.fromGame) Screen.Game(screen.id) else Screen.Games
            else -> Screen.Games
        },
    )

    companion object {
        /** How often a waiting TV sign-in asks whether the code has been used. */
        const val TV_POLL_MILLIS = 2_000L
    }

    private fun show(screen: Screen) {
        _screen.value = screen
    }
}

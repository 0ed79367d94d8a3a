package com.dravalio.client

import com.dravalio.client.net.ClientSettings
import com.dravalio.client.net.GoogleSignIn
import com.dravalio.client.net.PushTokens
import com.dravalio.client.net.RuleSetCache
import com.dravalio.client.net.ServerAddressStorage
import com.dravalio.client.net.ServerApi
import com.dravalio.client.net.SessionStorage
import com.dravalio.client.sound.SoundOutput
import com.dravalio.client.sound.SoundPlayer
import com.dravalio.client.voice.VoiceEngine
import io.ktor.client.HttpClient

/**
 * The platform services the app runs on, wired by the platform entry point and read by [App].
 *
 * The server is [server] unless [addresses] holds one the player picked; then [canChangeServer]
 * holds and [withServer] stores the new address and gives services for it.
 */
class ClientServices(
    server: String,
    val sessions: SessionStorage,
    val http: HttpClient,
    /** True where the socket library cannot set an `Authorization` header on the upgrade request. */
    val tokenInUrl: Boolean,
    private val addresses: ServerAddressStorage?,
    val settings: ClientSettings,
    val push: PushTokens? = null,
    googleSignIn: GoogleSignIn? = null,
    isTv: Boolean = false,
    onBarsStyle: ((Boolean) -> Unit)? = null,
    private val soundOutput: SoundOutput? = null,
    voiceEngine: VoiceEngine? = null,
    private val languageTag: () -> String? = { null },
    /** Whether signing in under a development name is offered. */
    val devSignIn: Boolean = true,
    /** Whether the app runs in a browser, which offers the app downloads. */
    val web: Boolean = false,
) {
    val serverUrl: String = addresses?.load() ?: server
    val google: GoogleSignIn? = googleSignIn
    val tv: Boolean = isTv
    /** Told whether the app's background is dark. */
    val onDarkTheme: ((Boolean) -> Unit)? = onBarsStyle
    val voice: VoiceEngine? = voiceEngine

    val api = ServerApi(serverUrl, sessions, http)
    val ruleSets = RuleSetCache(api)
    /** Game and chat sounds, through the platform's output while sound is on in [settings]. */
    val sound = SoundPlayer(soundOutput, settings)

    /** Only a stored address can be changed. */
    val canChangeServer: Boolean get() = addresses != null

    /** The language the system runs in, or null when unknown. */
    fun systemLanguage(): String? = languageTag()

    /** Stores [url] as the server and gives services for it. */
    fun withServer(url: String): ClientServices {
        addresses?.save(url)
        return ClientServices(
            url, sessions, http, tokenInUrl, addresses, settings, push, google, tv, onDarkTheme,
            soundOutput, voice, languageTag, devSignIn, web,
        )
    }
}

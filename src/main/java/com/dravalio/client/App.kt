package com.dravalio.client

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.dravalio.client.content.ContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_cant_reach_server
import com.dravalio.client.generated.resources.loading_app
import com.dravalio.client.generated.resources.try_again
import com.dravalio.client.i18n.Language
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.rememberAppLocale
import com.dravalio.client.lobby.AppModel
import com.dravalio.client.lobby.GameSessions
import com.dravalio.client.lobby.Screen
import com.dravalio.client.sound.SoundPlayer
import com.dravalio.client.ui.Animations
import com.dravalio.client.ui.AppTheme
import com.dravalio.client.ui.GameScreen
import com.dravalio.client.ui.GameSession
import com.dravalio.client.ui.GamesScreen
import com.dravalio.client.ui.LoadingShip
import com.dravalio.client.ui.LobbyScreen
import com.dravalio.client.ui.NewGameScreen
import com.dravalio.client.ui.NicknameScreen
import com.dravalio.client.ui.ReplayScreen
import com.dravalio.client.ui.RulesScreen
import com.dravalio.client.ui.ServerChoice
import com.dravalio.client.ui.ServerField
import com.dravalio.client.ui.SignInScreen
import com.dravalio.client.ui.StartScreen
import com.dravalio.client.ui.ThemeChoice
import com.dravalio.client.ui.ThemeColours
import com.dravalio.protocol.GameId
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Ripple used outside TV, with the theme's own ripple colour. */
private val FOCUS_RIPPLE = RippleConfiguration(
    color = Color.Unspecified,
    rippleAlpha = RippleAlpha(draggedAlpha = 0.16f, focusedAlpha = 0.38f, hoveredAlpha = 0.08f, pressedAlpha = 0.12f),
)

/** Shell-owned full-screen signal. */
val LocalTvFullScreen = compositionLocalOf { mutableStateOf(false) }

/** Margin around the whole screen on TV. */
private val TV_MARGIN_X = 48.dp
/**
 * 48 by 27 keeps the margins in a 16:9 ratio (48 / 27 = 16 / 9).
 */
private val TV_MARGIN_Y = 27.dp

/**
 * On TV the ripple takes the theme's focus colour and uses stronger focused and pressed alphas
 * than elsewhere.
 */
private fun tvFocusRipple(dark: Boolean) = RippleConfiguration(
    color = Color(ThemeColours.tvFocus(dark)),
    rippleAlpha = RippleAlpha(draggedAlpha = 0.16f, focusedAlpha = 0.5f, hoveredAlpha = 0.08f, pressedAlpha = 0.24f),
)

/**
 * The app root, shared by every platform. The platform services are wired by the
 * platform entry point and carried in [ClientServices].
 *
 * While `services` is null only a placeholder is shown.
 */
@Composable
fun App(
    services: ClientServices?,
    openGame: GameId? = null,
    onGameOpened: () -> Unit = {},
    onLoaded: (() -> Unit)? = null,
) {
    // Without services the app is treated as not TV.
    val isTv = services?.tv == true
    // Set by full-screen content on TV to drop the screen margin.
    val tvFullScreen = remember { mutableStateOf(false) }
    // Read from the settings only once. Without settings the theme follows the system and is never
    // saved.
    val themeChoice = remember { mutableStateOf(services?.settings?.let { ThemeChoice.load(it) } ?: ThemeChoice.SYSTEM) }
    val themeSetting = ThemeSetting(themeChoice.value) { picked ->
        themeChoice.value = picked
        services?.settings?.let { ThemeChoice.save(it, picked) }
    }
    val languageChoice = remember { mutableStateOf(services?.settings?.let { Language.load(it) } ?: Language.SYSTEM) }
    rememberAppLocale(languageChoice.value.tag)
    // Content names follow the chosen language, or the system one.
    ContentNames.useLanguage((languageChoice.value.tag ?: Locale.current.language))
    // Whether the first loaded screen has been reported to the platform.
    val loadReported = remember { mutableStateOf(false) }
    // The services in use; replaced when the user picks another server.
    val currentServices = remember(services) { mutableStateOf(services) }
    // The choice is kept for the session even when there are no settings to save it to.
    val setLanguage: (Language) -> Unit = { language ->
        languageChoice.value = language
        services?.settings?.let { Language.save(it, language) }
    }
    val languageSetting = LanguageSetting(choice = languageChoice.value, choose = setLanguage)
    // Tells the platform whether the theme is dark.
    val dark = themeChoice.value.dark(isSystemInDarkTheme())
    // SideEffect runs after every successful composition, so the platform hears the current theme
    // on each recomposition, not only when it changes.
    SideEffect { services?.onDarkTheme?.invoke(dark) }
    val ripple = if (isTv) tvFocusRipple(dark) else FOCUS_RIPPLE
    AppTheme(dark) {
        CompositionLocalProvider(LocalRippleConfiguration provides ripple, LocalTvFullScreen provides tvFullScreen) {
            // Full-screen content on TV drops the margin. The safe drawing insets still apply.
            val margin = if (isTv && !tvFullScreen.value) Modifier.padding(TV_MARGIN_X, TV_MARGIN_Y) else Modifier
            Surface(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxSize().safeDrawingPadding().then(margin)) {
                    // A language change rebuilds the whole screen tree.
                    key(languageChoice.value) {
                        val current = currentServices.value
                        // An empty box is shown while no services are set.
                        if (current == null) Centered { } else {
                            // `withServer` yields new services. The inner `key(current)` then discards
                            // the old screens, model and sessions.
                            val serverChoice = if (current.canChangeServer) ServerChoice(current.serverUrl) { url ->
                                currentServices.value = current.withServer(url)
                            } else null
                            // Another server starts a fresh set of screens.
                            key(current) {
                                Screens(current, serverChoice, themeSetting, languageSetting, openGame, onGameOpened, onLoaded, loadReported)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The screens for one set of services. Everything remembered here is rebuilt when the services or
 * the language change.
 */
@Composable
private fun Screens(
    services: ClientServices,
    serverChoice: ServerChoice?,
    themeSetting: ThemeSetting,
    languageSetting: LanguageSetting,
    openGame: GameId?,
    onGameOpened: () -> Unit,
    onLoaded: (() -> Unit)?,
    loadReported: MutableState<Boolean>,
) {
    // The app model lives as long as this screen tree.
    val model = androidx.compose.runtime.remember {
        // The push language code is fixed when the model is created. A language change rebuilds
        // this tree through the outer key, so a new model gets the new code.
        AppModel(services.api, services.push, services.google, languageSetting.choice.pushCode(services.systemLanguage()))
    }
    // Key of the last screen that can be restored, saved for a cold start.
    val startScreenState = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf<String?>(null) }

    // Runs once per model, during composition, so the saved screen is handed to `resume` before
    // the `restore` effect below starts. On a first start the saved key is null.
    androidx.compose.runtime.remember {
        model.resume(Screen.fromKey(startScreenState.value))
    }
    // Opens a game requested by the platform.
    androidx.compose.runtime.LaunchedEffect(openGame) {
        if (openGame != null) {
            // `onGameOpened` runs only after `model.openGame` has returned. The effect restarts
            // only when `openGame` changes.
            model.openGame(openGame)
            onGameOpened()
        }
    }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // Runs once per model, after the first composition.
    androidx.compose.runtime.LaunchedEffect(model) { model.restore() }

    val screen by model.screen.collectAsState()
    androidx.compose.runtime.LaunchedEffect(screen) {
        // Only screens that `Screen.fromKey` can rebuild are saved, so a restored key always maps
        // back to a screen.
        if (Screen.fromKey(screen.key) != null) startScreenState.value = screen.key
    }
    val me by model.me.collectAsState()
    val error by model.error.collectAsState()
    val canOfferNotifications by model.canAskForNotifications.collectAsState()

    /* Menu preferences, kept across screen changes and saved to the settings
     * every time they change. */
    val soundOn = androidx.compose.runtime.remember { mutableStateOf(com.dravalio.client.sound.SoundPlayer.isOn(services.settings)) }
    val animationsOn = androidx.compose.runtime.remember { mutableStateOf(com.dravalio.client.ui.Animations.isOn(services.settings)) }

    val sessions = androidx.compose.runtime.remember {
        // One live session per open game, created for the signed-in user.
        GameSessions({ gameId -> GameSession(services, gameId, model.me.value!!, scope) }, GameSession::close)
    }
    // Sessions are cleared when this screen tree leaves composition, which happens on a server or
    // language change as well as on exit.
    androidx.compose.runtime.DisposableEffect(sessions) { onDispose { sessions.closeAll() } }
    // The live session for the shown screen, if any.
    val gameSession = androidx.compose.runtime.remember(screen) { sessions.showing(screen) }

    when (val current = screen) {
        Screen.Loading -> {}
        Screen.Offline -> {
            Centered {
                // A message from the model is preferred over the generic one.
                Text(error?.asString() ?: stringResource(Res.string.error_cant_reach_server))
                androidx.compose.material3.Button(onClick = { scope.launch { model.restore() } }) { Text(stringResource(Res.string.try_again)) }
                if (serverChoice != null) ServerField(serverChoice) else Text(services.serverUrl, style = MaterialTheme.typography.bodySmall)
            }
        }
        Screen.SignIn -> SignInScreen(model, services.devSignIn, serverChoice, services.tv, services.api.privacyPolicy, StartScreen.downloads(services.serverUrl, services.web))
        Screen.Nickname -> NicknameScreen(services.api, { model.nicknameChosen(it) }, { scope.launch { model.signOut() } })
        Screen.Games -> GamesScreen(
            services.api, me!!,
            onOpen = { model.open(Screen.Lobby(it)) },
            onCreate = { model.open(Screen.NewGame) },
            onLogout = { scope.launch { model.signOut() } },
            isTv = services.tv,
            onRules = { model.open(Screen.Rules) },
            // Only offered while the app may still ask for notifications.
            onEnableNotifications = if (canOfferNotifications) ({ scope.launch { model.turnOnNotifications() } }) else null,
            theme = themeSetting.choice,
            onTheme = themeSetting.choose,
            soundOn = soundOn.value,
            onSound = { on ->
                soundOn.value = on
                com.dravalio.client.sound.SoundPlayer.setOn(services.settings, on)
            },
            animationsOn = animationsOn.value,
            onAnimations = { on ->
                animationsOn.value = on
                com.dravalio.client.ui.Animations.setOn(services.settings, on)
            },
            language = languageSetting.choice,
            onLanguage = languageSetting.choose,
            settings = services.settings,
        )
        Screen.Rules -> RulesScreen(model::back, ruleSet = { services.ruleSets.default() })
        Screen.NewGame -> NewGameScreen(services.api, services.ruleSets, onOpen = { model.open(Screen.Lobby(it)) }, onBack = model::back)
        is Screen.Lobby -> LobbyScreen(
            services.api, current.id, me!!,
            onStart = { model.open(Screen.Game(current.id)) },
            onBack = model::back,
            onReplay = { model.open(Screen.Replay(current.id)) },
            rules = services.ruleSets,
        )
        is Screen.Game -> GameScreen(services, gameSession!!, me!!, onBack = model::back, onReplay = { model.open(Screen.Replay(current.id, fromGame = true)) })
        is Screen.Replay -> {
            // Voice can be joined from a replay while the live session allows it.
            val canJoin by remember(gameSession) { gameSession?.canJoinVoice() ?: flowOf(false) }.collectAsState(initial = false)
            ReplayScreen(
                api = services.api, id = current.id, me = me!!, onBack = model::back,
                tv = services.tv, ruleSets = services.ruleSets,
                animations = com.dravalio.client.ui.Animations.isOn(services.settings),
                voice = gameSession?.voice, voiceEngine = services.voice,
                canJoinVoice = canJoin,
            )
        }
    }

    // The first loaded screen is reported to the platform once; after that (or
    // without a listener) the loading ship shows while loading.
    val loading = screen == Screen.Loading
    // Until the first real screen is reported, `loadReported` is false and nothing is drawn over
    // the screens. `loadReported` lives in App, outside both keys, so a server or language change
    // does not report it again.
    if (onLoaded != null && !loadReported.value) {
        // The effect only enters composition once the screen is no longer Loading. It is keyed on
        // Unit, so it runs once while it stays in composition.
        if (!loading) androidx.compose.runtime.LaunchedEffect(Unit) {
            // Waits for one frame so the first screen has been drawn before `onLoaded` is called.
            withFrameMillis {}
            onLoaded(); loadReported.value = true
        }
    } else LoadingShip(loading, stringResource(Res.string.loading_app), Modifier.fillMaxSize())
}

/**
 * Lays its children out in a centred column, 12 dp apart, inside a 24 dp padding.
 */
@Composable
fun Centered(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) { content() }
    }
}

/*
 * Holds ready-made composable lambdas that each render a single localized string from the
 * generated Res.string table, or nothing at all. They are meant to be passed as slot content for
 * buttons and fields. Each is a top-level val, so one instance is created once and the same object
 * is handed over on every recomposition instead of a new lambda each time. The receiver type
 * decides where a lambda fits: RowScope lambdas match Material3 button content slots, plain () ->
 * Unit lambdas match label or placeholder parameters, and the LazyItemScope one fits a lazy list
 * item block. The text is looked up by stringResource only when a lambda is composed, so it
 * follows the current resource environment rather than a value fixed when the val is created.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.another_suggestion
import com.dravalio.client.generated.resources.back
import com.dravalio.client.generated.resources.cancel
import com.dravalio.client.generated.resources.change
import com.dravalio.client.generated.resources.choose
import com.dravalio.client.generated.resources.clear
import com.dravalio.client.generated.resources.close
import com.dravalio.client.generated.resources.connect
import com.dravalio.client.generated.resources.create_game
import com.dravalio.client.generated.resources.dev_sign_in
import com.dravalio.client.generated.resources.filter_label
import com.dravalio.client.generated.resources.invite
import com.dravalio.client.generated.resources.nickname_label
import com.dravalio.client.generated.resources.new_game
import com.dravalio.client.generated.resources.nobody_found
import com.dravalio.client.generated.resources.privacy
import com.dravalio.client.generated.resources.refresh
import com.dravalio.client.generated.resources.remove
import com.dravalio.client.generated.resources.replay_game
import com.dravalio.client.generated.resources.rules
import com.dravalio.client.generated.resources.search_by_name
import com.dravalio.client.generated.resources.server_address
import com.dravalio.client.generated.resources.server_address_hint
import com.dravalio.client.generated.resources.sign_in_tv
import com.dravalio.client.generated.resources.sign_in_the_tv
import com.dravalio.client.generated.resources.sign_in_with_google
import com.dravalio.client.generated.resources.sign_out
import com.dravalio.client.generated.resources.start_game
import com.dravalio.client.generated.resources.their_name
import com.dravalio.client.generated.resources.tv_code_label
import com.dravalio.client.generated.resources.turn_on_notifications
import com.dravalio.client.generated.resources.watch_game
import com.dravalio.client.generated.resources.your_name
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver is not used inside the body; it only gives the lambda the type that button
 * content parameters expect.
 */
internal val signInWithGoogleButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sign_in_with_google))
}

/**
 * Has no receiver, so it fits slots typed as plain composable lambdas, such as a text field label,
 * but not a RowScope button slot.
 */
internal val yourNameLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.your_name))
}

internal val devSignInOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.dev_sign_in))
}

internal val nicknameLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.nickname_label))
}

internal val chooseButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.choose))
}

internal val anotherSuggestionLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.another_suggestion))
}

internal val signOutTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sign_out))
}

internal val closeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

internal val tvCodeLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.tv_code_label))
}

internal val signInTheTvButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sign_in_the_tv))
}

/**
 * Shows the same cancel string as cancelOutlinedDialogButtonLabel, so editing that resource
 * changes the text of both.
 */
internal val cancelOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

internal val changeTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.change))
}

internal val serverAddressLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.server_address))
}

internal val serverAddressHintLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.server_address_hint))
}

internal val connectButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.connect))
}

/**
 * Kept as a separate instance from cancelOutlinedButtonLabel even though both bodies are the same,
 * so each call site keeps its own stable object.
 */
internal val cancelOutlinedDialogButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}

internal val refreshTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.refresh))
}

/**
 * Renders the same sign_out string as signOutTextButtonLabel, and a change to that resource shows
 * up in both.
 */
internal val signOutFromLobbyLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sign_out))
}

internal val newGameButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.new_game))
}

internal val turnOnNotificationsOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.turn_on_notifications))
}

internal val signInTvTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sign_in_tv))
}

internal val rulesTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.rules))
}

internal val filterLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.filter_label))
}

internal val clearTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.clear))
}

internal val createGameButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.create_game))
}

internal val removeTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.remove))
}

/**
 * Shares the remove string with removeTextButtonLabel, so both read identically in every locale.
 */
internal val removePlayerTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.remove))
}

internal val theirNameLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.their_name))
}

internal val startGameButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.start_game))
}

internal val inviteOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.invite))
}

internal val replayGameOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.replay_game))
}

internal val watchGameButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.watch_game))
}

internal val searchByNameLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.search_by_name))
}

/**
 * Uses the same invite string as inviteOutlinedButtonLabel, so only the surrounding button style
 * can tell the two apart.
 */
internal val inviteTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.invite))
}

/**
 * The LazyItemScope receiver lets this be passed directly as a lazy list item body. The bodySmall
 * style is read from MaterialTheme at composition, so it follows whichever theme encloses the
 * list.
 */
internal val nobodyFoundItemText: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(Res.string.nobody_found), style = MaterialTheme.typography.bodySmall)
}

/**
 * Shows the same close string as closeButtonLabel, so changing that resource affects both.
 */
internal val closeLazyButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.close))
}

/**
 * Composes nothing at all, so it can be passed where a composable parameter must be supplied but
 * no content should be drawn.
 */
internal val emptyContent: @Composable () -> Unit = {
}

/**
 * Like the other RowScope labels, it resolves the back string only when composed, so the visible
 * text follows the active locale.
 */
internal val backTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.back))
}

/**
 * Resolves the privacy string at composition time and, like the other labels, carries no state of
 * its own.
 */
internal val privacyTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.privacy))
}

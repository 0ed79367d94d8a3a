package com.dravalio.client.lobby

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.error_cant_reach_server
import com.dravalio.client.generated.resources.level_difficult
import com.dravalio.client.generated.resources.level_easy
import com.dravalio.client.generated.resources.level_normal
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.ApiException
import com.dravalio.content.RuleSets
import com.dravalio.protocol.ComputerLevel
import com.dravalio.protocol.LobbyView
import com.dravalio.protocol.SeatView
import java.util.concurrent.CancellationException

/** The message to show for a failure: the server's own text for an [ApiException], otherwise "can't reach server". */
fun Exception.toMessage(): UiText = when (this) {
    is ApiException -> text
    else -> uiText(Res.string.error_cant_reach_server)
}

/**
 * Run an action surfacing failure as a message instead of a crash: a rejected request comes back as
 * [ApiException], and anything else is reported as a transport fault. Returns null on failure so callers
 * can ignore the value.
 */
internal suspend fun <T> attempt(onError: (UiText) -> Unit, block: suspend () -> T): T? = try {
    // The block's result is returned as is, so a block that itself returns null cannot be told
    // apart from a failure.
    block()
} catch (e: CancellationException) {
    throw e // don't surface our own scope being torn down as an error
} catch (e: Exception) {
    // Any other Exception, including a server rejection, becomes a single message handed to
    // onError; throwables that are not Exceptions still propagate.
    onError(e.toMessage())
    null
}

/**
 * Whether the local client is too old for [this] lobby: the lobby uses a power kind that is not in [known].
 *
 * The set defaults to [RuleSets.knownPowerKinds].
 */
internal fun LobbyView.needsNewerApp(known: Set<String> = RuleSets.knownPowerKinds): Boolean =
    !known.containsAll(powerKinds)

/** Presentable name for a computer player's strength. */
internal val ComputerLevel.label: UiText
    get() = uiText(
        when (this) {
            // This when is exhaustive over ComputerLevel, so adding a level stops compiling until
            // it gets a label here.
            ComputerLevel.EASY -> Res.string.level_easy
            ComputerLevel.NORMAL -> Res.string.level_normal
            ComputerLevel.DIFFICULT -> Res.string.level_difficult
        },
    )

/** The next strength up, wrapping around to the first. */
internal val ComputerLevel.next: ComputerLevel
    get() = ComputerLevel.entries[(ordinal + 1) % ComputerLevel.entries.size]

/** A computer seat's strength, or null for a seat that is not a computer. Never null for a computer — an unset level reads as [Normal][ComputerLevel.NORMAL]. */
internal val SeatView.computerLevel: ComputerLevel?
    get() = if (computer) level ?: ComputerLevel.NORMAL else null

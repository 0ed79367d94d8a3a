/*
 * Lists the quick date presets a games filter offers, each with the string resource shown as its
 * label; GamesFilter.matches gives each preset its meaning against a lobby's last-turn time.
 */
package com.dravalio.client.lobby

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.date_any
import com.dravalio.client.generated.resources.date_last_30
import com.dravalio.client.generated.resources.date_last_7
import com.dravalio.client.generated.resources.date_older
import com.dravalio.client.generated.resources.date_today
import org.jetbrains.compose.resources.StringResource

/** Quick date presets over a lobby's [LobbyView.lastTurnAt]. */
enum class DatePreset(val label: StringResource) {
    /**
     * ANY leaves the date unconstrained.
     */
    ANY(Res.string.date_any),
    TODAY(Res.string.date_today),
    LAST_7(Res.string.date_last_7),
    LAST_30(Res.string.date_last_30),
    OLDER(Res.string.date_older),
}

/*
 * Defines the four lobby list sections, remembers in client settings which ones are collapsed, and
 * builds the visible section parts from a games state and filter. load and save use the same
 * per-section key, and load falls back to each section's default fold. parts applies the filter
 * once, then decides for each section whether it shows, with which rows and which empty message.
 */
package com.dravalio.client.lobby

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.games_finished
import com.dravalio.client.generated.resources.games_mine
import com.dravalio.client.generated.resources.games_no_matches
import com.dravalio.client.generated.resources.games_none_right_now
import com.dravalio.client.generated.resources.games_none_yet
import com.dravalio.client.generated.resources.games_open
import com.dravalio.client.generated.resources.games_watch
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.client.net.ClientSettings
import com.dravalio.protocol.LobbyView
import kotlinx.datetime.TimeZone
import org.jetbrains.compose.resources.StringResource

enum class GamesSection(val title: StringResource, private val foldedAtFirst: Boolean = false) {
    MINE(Res.string.games_mine),
    OPEN(Res.string.games_open),
    WATCH(Res.string.games_watch),
    FINISHED(Res.string.games_finished, foldedAtFirst = true),
    ;

    /** Settings key holding whether this section is collapsed. */
    private val key: String
        get() = "games.collapsed.${name.lowercase()}"

    companion object {
        val NO_MATCHES: UiText = uiText(Res.string.games_no_matches)

        /**
         * A missing setting means the section's default, so with nothing stored only FINISHED
         * comes back collapsed. Any stored value other than "true" means expanded.
         */
        fun load(settings: ClientSettings): Set<GamesSection> =
            entries.filter { section ->
                (settings.getString(section.key) ?: section.foldedAtFirst.toString()) == "true"
            }.toSet()

        fun save(settings: ClientSettings, section: GamesSection, collapsed: Boolean) {
            settings.putString(section.key, collapsed.toString())
        }

        fun parts(
            state: GamesState,
            filter: GamesFilter,
            nowMillis: Long,
            zone: TimeZone,
        ): List<GamesPart> {
            val displayed = filter.apply(state, nowMillis, zone)

            // A section without rows is hidden unless it has its own empty text.
            fun part(
                section: GamesSection,
                rawRows: List<LobbyView>,
                displayedRows: List<LobbyView>,
                emptyText: UiText?,
            ): GamesPart? = when {
                // WATCH and FINISHED have no empty text, so they vanish when they have no rows,
                // even under an active filter.
                rawRows.isEmpty() && emptyText == null -> null
                // Otherwise the part has no rows, and its message is NO_MATCHES whenever the
                // filter is not empty, else the section's own empty text.
                displayedRows.isNotEmpty() -> GamesPart(section, displayedRows, null)
                else -> GamesPart(section, displayedRows, if (!filter.isEmpty) NO_MATCHES else emptyText)
            }

            // The argument order fixes the display order, and sections that return null are
            // dropped.
            return listOfNotNull(
                part(MINE, state.mine, displayed.mine, uiText(Res.string.games_none_yet)),
                part(OPEN, state.open, displayed.open, uiText(Res.string.games_none_right_now)),
                part(WATCH, state.watch, displayed.watch, null),
                part(FINISHED, state.finished, displayed.finished, null),
            )
        }
    }
}

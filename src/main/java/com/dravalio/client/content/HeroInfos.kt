package com.dravalio.client.content

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.hero_kind_hero
import com.dravalio.client.generated.resources.hero_kind_starting
import com.dravalio.client.generated.resources.hero_kind_wonder
import com.dravalio.content.BonusEntry
import com.dravalio.content.ContentTranslations
import com.dravalio.content.HeroesFile
import com.dravalio.rules.model.GameState
import com.dravalio.rules.model.Hero
import com.dravalio.rules.model.HeroKind
import com.dravalio.rules.model.ScoreKind
import com.dravalio.rules.model.Wonder

/**
 * Everything the app shows about a hero or wonder, taken from the heroes file. Texts in it are
 * replaced by the [translations] for the current language where one exists.
 */
class HeroInfos(
    private val file: HeroesFile,
    heroes: List<Hero>,
    wonders: List<Wonder>,
    private val translations: ContentTranslations = ContentTranslations.NONE,
) {

    private val all: Map<String, HeroInfo> = run {
        val heroById = heroes.associateBy { it.id.value }
        val wonderById = wonders.associateBy { it.id.value }
        val fromHeroes = file.heroes.associate { entry ->
            val rule = heroById[entry.id]
            // The rule set's kind wins over the file's; any kind other than STARTING gets the
            // plain hero label.
            val kind = rule?.kind ?: entry.kind
            val kindLabel = if (kind == HeroKind.STARTING) Res.string.hero_kind_starting else Res.string.hero_kind_hero
            entry.id to HeroInfo(
                id = entry.id,
                name = entry.name,
                kind = kindLabel,
                power = power(entry.power, entry.extraName, entry.extraPower, null),
                bonuses = rule?.bonuses ?: entry.bonuses.toMap(),
                picture = pictureOf(entry.id),
                extraName = entry.extraName,
            )
        }
        val fromWonders = file.wonders.associate { entry ->
            val rule = wonderById[entry.id]
            entry.id to HeroInfo(
                id = entry.id,
                name = entry.name,
                kind = Res.string.hero_kind_wonder,
                power = entry.power,
                bonuses = rule?.bonuses ?: entry.bonuses.toMap(),
                picture = pictureOf(entry.id),
            )
        }
        // Map plus lets the right side win, so a wonder replaces a hero with the same id.
        fromHeroes + fromWonders
    }

    /** The file's entries by id. */
    private val heroEntries = file.heroes.associateBy { it.id }
    private val wonderEntries = file.wonders.associateBy { it.id }

    /** Info for one card — an unknown id gets a placeholder named after the id. */
    fun of(id: String): HeroInfo {
        // An id such as "old_harbor" becomes "Old harbor".
        val base = all[id] ?: return HeroInfo(
            id = id,
            name = id.replace('_', ' ').replaceFirstChar { it.uppercase() },
            kind = null,
            power = "",
            bonuses = emptyMap(),
            picture = null,
        )
        val language = ContentNames.language
        // Each translated text falls back to the file's own where the translation lacks it.
        val entry = heroEntries[id]
        if (entry != null) {
            translations.hero(language, id)?.let { t ->
                val extraName = entry.extraName?.let { t.extraName ?: entry.extraName }
                val extraPower = entry.extraPower?.let { t.extraPower ?: entry.extraPower }
                return base.copy(
                    name = t.name ?: base.name,
                    power = power(t.power ?: entry.power, extraName, extraPower, language),
                    extraName = extraName,
                )
            }
        } else {
            // Any id without a hero entry is looked up as a wonder.
            translations.wonder(language, id)?.let { t ->
                return base.copy(name = t.name ?: base.name, power = t.power ?: base.power)
            }
        }
        return base
    }

    /** The same catalogue, built against the heroes and wonders of [state]. */
    fun forGame(state: GameState): HeroInfos = HeroInfos(file, state.heroes, state.wonders, translations)

    companion object {
        /** Catalogue from the bundled rule set. */
        val bundled: HeroInfos by lazy { GameRuleSet.bundled.heroInfos }

        /** Combines the power text with its optional extra line — nothing appended when no line exists. */
        private fun power(power: String, extraName: String?, extraPower: String?, language: String?): String =
            power + (extraPower?.let {
                // Under "de" the extra text keeps its first letter as written; otherwise "Gain 2"
                // becomes " Port: gain 2".
                val text = if (language == "de" || it.isEmpty()) it else it[0].lowercase() + it.substring(1)
                " $extraName: $text"
            } ?: "")

        // Zero and negative values are dropped, so trader 2, builder 0, fighter 0 gives only
        // TRADER=2.
        private fun BonusEntry.toMap(): Map<ScoreKind, Int> = mapOf(
            ScoreKind.TRADER to trader,
            ScoreKind.BUILDER to builder,
            ScoreKind.FIGHTER to fighter,
        ).filterValues { it > 0 }

        private fun pictureOf(id: String): String? {
            // "_and_" must go before single underscores, or it would survive as "-and-";
            // "salt_and_iron" gives "heroes_wonders/salt-iron".
            val key = "heroes_wonders/" + id.replace("_and_", "-").replace('_', '-')
            return key.takeIf { it in BundledFiles.IMAGES }
        }
    }
}

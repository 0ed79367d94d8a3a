package com.dravalio.content

import kotlinx.serialization.json.Json

/**
 * All the translations for a scenario: language code -> its translation file.
 *
 * A file that is missing or fails to parse for a language is simply not there.
 */
class ContentTranslations(
    private val byLanguage: Map<String, TranslationFile> = emptyMap(),
) {
    /** The name of this faction in this translation, or null. */
    fun faction(language: String?, id: String): String? = of(language)?.factions?.get(id)

    /** The name of this good in this translation, or null. */
    fun good(language: String?, id: String): String? = of(language)?.goods?.get(id)

    /** The name and power of this Hero in this translation, or null. */
    fun hero(language: String?, id: String): HeroTranslation? = of(language)?.heroes?.get(id)

    /** The name and power of this Wonder in this translation, or null. */
    fun wonder(language: String?, id: String): WonderTranslation? = of(language)?.wonders?.get(id)

    /**
     * A null language is treated like an unknown one, so every lookup then returns null rather
     * than failing.
     */
    private fun of(language: String?): TranslationFile? =
        if (language == null) null else byLanguage[language]

    /** Which translations are known. */
    val languages: Set<String> get() = byLanguage.keys

    companion object {
        /**
         * With an empty map, every lookup returns null and no languages are listed.
         */
        val NONE = ContentTranslations()

        /**
         * Default settings, so a key that TranslationFile does not declare makes parse throw, and
         * of drops that language.
         */
        private val json = Json

        /**
         * Parses a translation file; throws if the text is malformed.
         */
        fun parse(text: String): TranslationFile =
            json.decodeFromString(TranslationFile.serializer(), text)

        /** From the read translations; the broken ones simply do not translate. */
        fun of(texts: Map<String, String>): ContentTranslations = ContentTranslations(
            texts.mapNotNull { (language, text) ->
                runCatching { parse(text) }.getOrNull()?.let { language to it }
            }.toMap(),
        )

        /**
         * Everything wrong with one translation: ids that name nothing, and
         * empty texts.
         */
        fun problems(
            file: TranslationFile,
            factions: Set<String>,
            goods: Set<String>,
            heroes: Set<String>,
            wonders: Set<String>,
            extraPowers: Set<String>,
        ): List<String> {
            // Problems come out in the order factions, goods, heroes, wonders, each following its
            // map's iteration order.
            val out = mutableListOf<String>()
            fun ids(what: String, names: Map<String, String>, known: Set<String>) {
                names.forEach { (id, text) ->
                    if (id !in known) out += "$what: unknown id $id"
                    if (text.isBlank()) out += "$what: the text of $id is empty"
                }
            }
            // Only ids in the file are checked here; known ids the file lacks are reported by gaps
            // instead.
            ids("factions", file.factions, factions)
            ids("goods", file.goods, goods)
            file.heroes.forEach { (id, translation) ->
                if (id !in heroes) out += "heroes: unknown id $id"
                // Any second-power text for a Hero outside extraPowers is reported, even if blank.
                if ((translation.extraName != null || translation.extraPower != null) &&
                    id !in extraPowers
                ) {
                    out += "heroes: $id has no second power to translate"
                }
                // An absent field is not a problem here, only one that is present but blank.
                listOf(
                    "name" to translation.name,
                    "power" to translation.power,
                    "extra_name" to translation.extraName,
                    "extra_power" to translation.extraPower,
                ).forEach { (field, text) ->
                    if (text != null && text.isBlank()) {
                        out += "heroes: the $field of $id is empty"
                    }
                }
            }
            file.wonders.forEach { (id, translation) ->
                if (id !in wonders) out += "wonders: unknown id $id"
                listOf(
                    "name" to translation.name,
                    "power" to translation.power,
                ).forEach { (field, text) ->
                    if (text != null && text.isBlank()) {
                        out += "wonders: the $field of $id is empty"
                    }
                }
            }
            return out
        }

        /**
         * Everything a translation is missing: factions and goods without an
         * entry, Heroes and Wonders without a name and power.
         */
        fun gaps(
            file: TranslationFile,
            factions: Set<String>,
            goods: Set<String>,
            heroes: Map<String, HeroEntry>,
            wonders: Set<String>,
        ): List<String> = buildList {
            (factions - file.factions.keys).forEach { add("factions: $it") }
            (goods - file.goods.keys).forEach { add("goods: $it") }
            // Extra fields are required only when the Hero's entry has them.
            heroes.forEach { (id, entry) ->
                val translation = file.heroes[id]
                // A Hero with no entry at all yields two gaps, one for the name and one for the
                // power.
                if (translation?.name == null) add("heroes: $id")
                if (translation?.power == null) add("heroes: $id power")
                if (entry.extraName != null && translation?.extraName == null) {
                    add("heroes: $id extra_name")
                }
                if (entry.extraPower != null && translation?.extraPower == null) {
                    add("heroes: $id extra_power")
                }
            }
            wonders.forEach { id ->
                val translation = file.wonders[id]
                // Only absence counts as a gap; a blank name or power passes here and is caught by
                // problems.
                if (translation?.name == null) add("wonders: $id")
                if (translation?.power == null) add("wonders: $id power")
            }
        }
    }
}

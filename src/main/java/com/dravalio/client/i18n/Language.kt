package com.dravalio.client.i18n

import com.dravalio.client.net.ClientSettings

/**
 * The interface language. [SYSTEM] follows the device; fixed languages carry
 * their IETF [tag] and the endonym shown in the language list.
 */
enum class Language(val tag: String?, val nativeName: String?) {
    SYSTEM(tag = null, nativeName = null),
    ENGLISH(tag = "en", nativeName = "English"),
    GERMAN(tag = "de", nativeName = "Deutsch"),
    UKRAINIAN(tag = "uk", nativeName = "Українська");

    /**
     * The push code for this language; [SYSTEM] uses the language of [system]
     * when it is a push language and falls back to English otherwise.
     */
    fun pushCode(system: String?): String {
        // Fixed languages use their own tag and ignore the system value.
        this.tag?.let { return it }
        // Keeps only the primary subtag, so "de-AT" and "uk_UA" become "de" and "uk".
        val language = system?.substringBefore('-')?.substringBefore('_')?.lowercase()
        // Null is not in the set, so language is non-null whenever this check passes.
        return if (language in PUSH_LANGUAGES) language!! else "en"
    }

    companion object {
        /** The setting key. */
        const val KEY = "language"

        private val PUSH_LANGUAGES = setOf("en", "de", "uk")

        fun load(settings: ClientSettings): Language {
            val name = settings.getString(KEY)
            // Matches the lowercase names that save writes; a missing or unknown value gives
            // SYSTEM.
            return entries.firstOrNull { it.name.lowercase() == name } ?: SYSTEM
        }

        fun save(settings: ClientSettings, language: Language) {
            settings.putString(KEY, language.name.lowercase())
        }
    }
}

package com.dravalio.client.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.dravalio.client.board.SvgImage
import com.dravalio.content.ContentTranslations
import com.dravalio.content.HeroesFile
import com.dravalio.rules.model.GoodType

/**
 * Sync access to translated content names (factions, goods, heroes, wonders) for the player's language.
 *
 * The active **Book** is set from composition via [UseContentNames]. When one is active it alone answers;
 * with none, the [BundledTranslations] books are tried first, then books registered through [know].
 */
object ContentNames {

    /** One translation bundle plus the English name → id index that resolves a name to its stable id. */
    class Book(
        val translations: ContentTranslations,
        private val idsByEnglishName: Map<String, String> = emptyMap(),
        val goods: OwnGoods = OwnGoods.NONE,
    ) {
        /** The id behind the English name [idOrName], or null if it is not a known name. */
        internal fun idOf(idOrName: String): String? = idsByEnglishName[idOrName]

        /**
         * toMap keeps the last pair per name, and wonders come after heroes, so a wonder sharing a
         * hero's name resolves to the wonder's id.
         */
        companion object {
            /** A book for a level: its translations plus an index of its hero and wonder names. */
            fun of(translations: ContentTranslations, heroes: HeroesFile, goods: OwnGoods = OwnGoods.NONE): Book = Book(
                translations,
                (heroes.heroes.map { it.name to it.id } + heroes.wonders.map { it.name to it.id }).toMap(),
                goods,
            )
        }
    }

    private var loaded: List<Book> = emptyList()
    private var active: Book? = null
    /** The player's display language code, lowercased; null means English (the canonical form). */
    var language: String? = null
        private set

    /** Set the player's display language (a language code, or null / empty for English). */
    fun useLanguage(code: String?) {
        // Lowercasing makes "EN" and "en" the same code, and an empty code becomes null, meaning
        // English.
        language = code?.lowercase()?.takeIf { it.isNotEmpty() }
    }

    fun use(book: Book?) { active = book }
    fun clear() { use(null) }

    /** Clear [book] only while it is still the active book. */
    fun clearIf(book: Book?) { if (active === book) active = null }

    /** Remember [book] as a fallback source, unless it has no languages or is already known. */
    internal fun know(book: Book) {
        if (book.translations.languages.isEmpty()) return
        // Checked by identity, so registering the same instance twice keeps one entry; the list
        // keeps registration order for lookups.
        if (loaded.any { it === book }) return
        loaded = loaded + book
    }

    private fun find(look: (Book) -> String?): String? {
        // An active book answers even when it returns null; the bundled and registered books are
        // then never consulted.
        active?.let { return look(it) }
        for (book in BundledTranslations.all) look(book)?.let { return it }
        for (book in loaded) look(book)?.let { return it }
        return null
    }

    fun faction(id: String): String? = find { it.translations.faction(language, id) }

    /** A good's display name: the active pack's translation, else its own goods name. */
    fun good(id: String): String? {
        val book = active
        // With an active book, a missing translation falls back to the pack's own goods name,
        // never to other books.
        if (book != null) return book.translations.good(language, id) ?: book.goods.name(id)
        return find { it.translations.good(language, id) }
    }

    /** The display icon of a good under the active pack; null with no pack active. */
    fun goodIcon(id: String): SvgImage? = active?.goods?.icon(id)

    /** Any **hero** or **wonder** name under the active pack. Heroes first, then wonders. */
    fun heroOrWonder(idOrName: String): String? = find { book ->
        val qid = book.idOf(idOrName) ?: idOrName
        (book.translations.hero(language, qid)?.name) ?: book.translations.wonder(language, qid)?.name
    }

    /** Run [block] with [code] as the language and [book] as the active book, restoring both afterwards. */
    fun <T> with(code: String?, book: Book? = null, block: () -> T): T {
        // Both are captured before being overwritten, and the finally block restores them even if
        // block throws.
        val (prevLanguage, prev) = language to active
        useLanguage(code)
        use(book)
        try {
            return block()
        } finally {
            // Assigned directly rather than through useLanguage, since the saved value is already
            // normalized.
            language = prevLanguage
            active = prev
        }
    }
}

/**
 * Declare that [ruleSet]'s names are the active name source. A DisposableEffect clears only its own book,
 * so a later screen's book is not cleared by an earlier one leaving.
 */
@Composable
fun UseContentNames(ruleSet: GameRuleSet) {
    val book = ruleSet.names
    // This runs on every recomposition, so the book is set active again whenever this screen
    // recomposes.
    ContentNames.use(book)
    // Keyed on the book, so switching rule sets disposes the old effect, which clears only a book
    // that is still active.
    DisposableEffect(book) { onDispose { ContentNames.clearIf(book) } }
}

/**
 * Localize a good's **display name** for the active pack: its translation under the active language,
 * else the id unchanged.
 */
val GoodType.displayName: String
    get() = ContentNames.good(value) ?: value

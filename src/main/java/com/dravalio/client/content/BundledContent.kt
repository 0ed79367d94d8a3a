package com.dravalio.client.content

/**
 * A display name for [this] content id — from [ContentNames] when it has a faction name
 * for it, otherwise a humanised version of the id itself ([englishName]).
 */
val String.displayName: String
    get() = ContentNames.faction(this) ?: englishName

/** A snake_case id's words, each with a capitalised first letter, joined by spaces. */
val String.englishName: String
    get() = split('_').joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }

package com.dravalio.client.content

import com.dravalio.rules.model.FactionId

/**
 * A display name for [this] content id — from [ContentNames] when it has a faction name
 * for it, otherwise a humanised version of the id itself ([englishName]).
 */
val FactionId.displayName: String
    get() = ContentNames.faction(value) ?: value.englishName

/** A snake_case id's words, each with a capitalised first letter, joined by spaces. */
val String.englishName: String
    get() = split('_').joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }

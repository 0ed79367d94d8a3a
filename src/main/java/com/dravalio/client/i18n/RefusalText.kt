package com.dravalio.client.i18n

import com.dravalio.client.board.MapGeometry
import com.dravalio.client.content.ContentNames
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.allPluralStringResources
import com.dravalio.client.generated.resources.allStringResources
import com.dravalio.protocol.Rejected
import com.dravalio.rules.model.RegionId
import com.dravalio.rules.model.SeaId
import com.dravalio.rules.refusal.Refusal
import com.dravalio.rules.refusal.RefusalCode

/** What each refusal argument names, keyed by its 1-based position. */
val contentArguments: Map<RefusalCode, Map<Int, ContentArgument>> = mapOf(
    RefusalCode.UNKNOWN_HERO to mapOf(1 to ContentArgument.HERO_OR_WONDER),
    RefusalCode.UNKNOWN_WONDER to mapOf(1 to ContentArgument.HERO_OR_WONDER),
    RefusalCode.ALREADY_OWNED to mapOf(1 to ContentArgument.HERO_OR_WONDER),
    RefusalCode.ONLY_CASTOR_COPIES to mapOf(1 to ContentArgument.HERO_OR_WONDER),
    RefusalCode.NO_HERO_TO_COPY to mapOf(1 to ContentArgument.HERO_OR_WONDER),
    RefusalCode.UNKNOWN_GOOD to mapOf(1 to ContentArgument.GOOD),
    RefusalCode.REQUIRED_GOOD_MISSING to mapOf(1 to ContentArgument.GOOD),
    RefusalCode.REQUIRED_GOOD_PAYMENT to mapOf(1 to ContentArgument.GOOD),
    RefusalCode.NOT_A_FACTION to mapOf(1 to ContentArgument.NATION),
    RefusalCode.NOT_AN_ENEMY_IN_REGION to mapOf(1 to ContentArgument.NATION),
    RefusalCode.AT_PEACE_THIS_TURN to mapOf(1 to ContentArgument.NATION),
    RefusalCode.AT_PEACE_NO_MOVING_IN to mapOf(1 to ContentArgument.NATION),
    RefusalCode.PEACE_TWICE to mapOf(1 to ContentArgument.NATION),
    RefusalCode.HAS_NO_SHIPS_IN_SEA to mapOf(1 to ContentArgument.NATION),
    RefusalCode.MARKER_NOT_HELD_LONG_ENOUGH to mapOf(1 to ContentArgument.NATION),
    RefusalCode.NOT_NEXT_TO_OWN_REGION to mapOf(2 to ContentArgument.NATION),
)

/** The generated string key of a code: `refusal_` followed by its lowercase name. */
val RefusalCode.resourceKey: String get() = "refusal_" + name.lowercase()

/**
 * The refusal's arguments with their content names substituted, and region and sea ids
 * named as on the map. Other arguments and unknown ids stay as they are.
 */
fun Refusal.shownArgs(): List<String> {
    val roles = contentArguments[code].orEmpty()
    // Roles are keyed by 1-based position, so the first argument looks up key 1.
    return args.mapIndexed { index, raw ->
        when (roles[index + 1]) {
            ContentArgument.NATION -> ContentNames.faction(raw) ?: raw
            ContentArgument.HERO_OR_WONDER -> ContentNames.heroOrWonder(raw) ?: raw
            ContentArgument.GOOD -> ContentNames.good(raw) ?: raw
            null -> runCatching { MapGeometry.bundled.region(RegionId(raw)).name }
                .recoverCatching { MapGeometry.bundled.sea(SeaId(raw)).name }.getOrDefault(raw)
        }
    }
}

/**
 * Localized text for a refusal, numbered placeholders filled from name args;
 * falls back to the refusal's English text when no resource fits.
 */
fun Refusal.text(): UiText {
    val args = shownArgs()
    // count is the 1-based position of the argument that holds the quantity; count 2 reads
    // args[1].
    val count = code.count
    if (count != null) {
        val plural = Res.allPluralStringResources[code.resourceKey]
        val n = args[count - 1].toIntOrNull()
        // A missing plural or a non-numeric quantity falls through to English; a counted code
        // never tries the plain string resource.
        if (plural != null && n != null) return UiText.Plural(plural, quantity = n, args = args)
    } else {
        val resource = Res.allStringResources[code.resourceKey]
        if (resource != null) return UiText.Res(resource, args)
    }
    // Reached whenever no localized resource applies.
    return verbatim(english)
}

/** Localized text for a rejected action; unstructured reasons show verbatim. */
fun Rejected.text(): UiText = refusal?.text() ?: verbatim(reason)

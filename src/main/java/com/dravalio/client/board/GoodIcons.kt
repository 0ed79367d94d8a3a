package com.dravalio.client.board

import com.dravalio.client.content.BundledFiles
import com.dravalio.client.content.ContentNames
import com.dravalio.content.RuleSets

/**
 * The good symbol pictures, parsed once per name from the bundled icon
 * contents ([BundledFiles]) and cached.
 */
object GoodIcons {
    /** The icon name of the coins. */
    const val COINS = "coins"

    /** The icon name of the fortress. */
    const val FORTRESS = "fortress"

    private val images = mutableMapOf<String, SvgImage>()

    /** Whether a bundled icon exists for the name. */
    fun has(name: String): Boolean = BundledFiles.ICONS.containsKey(name)

    /** The content's own icon for the name; none when a bundled icon exists
     *  for a name that is not a built-in good. */
    private fun ownIcon(name: String): SvgImage? {
        // A bundled icon under a name that is not a built-in good shadows the content icon, so the
        // bundled picture is used.
        if (BundledFiles.ICONS.containsKey(name) && name !in RuleSets.BUILT_IN_GOODS) return null
        return ContentNames.goodIcon(name)
    }

    /**
     * The picture for a name: the own icon first, else the bundled icon
     * (parsed once, then cached), else null.
     */
    fun image(name: String): SvgImage? {
        // Content icons are not stored here; they are looked up on every call.
        ownIcon(name)?.let { return it }
        images[name]?.let { return it }
        // Only parsed bundled icons are cached. An unknown name is not cached and yields null each
        // time.
        return BundledFiles.ICONS[name]?.let { Svg.parse(it).also { p -> images[name] = p } }
    }
}

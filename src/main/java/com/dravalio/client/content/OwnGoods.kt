package com.dravalio.client.content

import com.dravalio.client.board.Svg
import com.dravalio.client.board.SvgImage
import com.dravalio.content.ContentLoader

/**
 * A board's own goods: display names and pictures, read from its goods file.
 */
class OwnGoods(
    goodsText: String?,
    private val pictures: Map<String, String> = emptyMap(),
) {
    private val entries = goodsText?.let {
        // A goods file that fails to parse leaves every name and icon null.
        runCatching { ContentLoader.parseGoodsFile(it).goods.associateBy { g -> g.id } }.getOrNull()
    } ?: emptyMap()

    /**
     * Keyed by icon name, so goods sharing a picture parse it once.
     */
    private val images = mutableMapOf<String, SvgImage?>()

    /** The display name, when the board names one. */
    fun name(id: String): String? = entries[id]?.name?.takeIf { it.isNotBlank() }

    /** The picture declared for one, or `null` when there is none or it fails to parse. */
    fun icon(id: String): SvgImage? {
        val icon = entries[id]?.icon ?: return null
        // Failed pictures are cached as null too.
        if (!images.containsKey(icon)) {
            // A stored null keeps a failed parse from being retried.
            images[icon] = pictures[icon]?.let { runCatching { Svg.parse(it) }.getOrNull() }
        }
        return images[icon]
    }

    companion object {
        val NONE = OwnGoods(null)
    }
}

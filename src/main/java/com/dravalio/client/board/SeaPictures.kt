package com.dravalio.client.board

import com.dravalio.client.content.BundledFiles

/** Bundled SVG images, parsed on first request and cached (misses included). */
internal object SeaPictures {
    private val images = LinkedHashMap<String, SvgImage?>()
    fun image(key: String): SvgImage? = images.getOrPut(key) {
        // Keys missing from BundledFiles.IMAGES give null instead of throwing.
        BundledFiles.IMAGES[key]?.let { Svg.parse(it) }
    }
}

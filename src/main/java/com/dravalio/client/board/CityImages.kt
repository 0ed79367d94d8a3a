package com.dravalio.client.board

import com.dravalio.client.content.BundledFiles

/**
 * City pictures, keyed by city name: the bundled ones, overridden by those under
 * pictures/cities/ in the given pictures. Parsed pictures are cached.
 */
class CityImages(pictures: Map<String, String> = emptyMap()) {

    private val byCity: Map<String, String> = run {
        // A submitted picture overrides the bundled one of the same city.
        val bundled = bundledByCity
        val sent = pictures.filterKeys { it.startsWith("pictures/cities/") }.mapKeysTo(mutableMapOf()) {
            // For example pictures/cities/07-rome.svg gives the key rome.
            it.key.removePrefix("pictures/cities/").removeSuffix(".svg").substringAfter('-')
        }
        // In a map sum the right-hand entries win.
        bundled + sent
    }
    private val images = mutableMapOf<String, SvgImage>()

    /** The picture for the city of this name, looked up in lower case, or null where there is none. */
    fun sketch(name: String): SvgImage? {
        val key = name.lowercase()
        // A missing city returns before getOrPut stores anything, so misses are looked up again
        // each time.
        return images.getOrPut(key) { (byCity[key] ?: return null).let(Svg::parse) }
    }

    /** The city's picture, or the generic one where there is none. */
    fun image(name: String): SvgImage = sketch(name) ?: generic

    companion object {
        /** Key of the picture for a city we have no sketch of. */
        const val GENERIC = "cities/generic"

        private const val FOLDER = "cities/"

        val generic: SvgImage by lazy { Svg.parse(BundledFiles.IMAGES.getValue(GENERIC)) }

        /** The bundled pictures only. */
        val bundled: CityImages by lazy { CityImages() }

        private val bundledByCity: Map<String, String> by lazy {
            BundledFiles.IMAGES
                .filterKeys { it.startsWith(FOLDER) && it != GENERIC }
                .mapKeys { it.key.removePrefix(FOLDER).substringAfter('-') }
        }
    }
}

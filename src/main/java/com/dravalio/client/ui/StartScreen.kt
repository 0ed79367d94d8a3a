package com.dravalio.client.ui

import androidx.compose.ui.graphics.ImageBitmap
import com.dravalio.client.content.BundledContent
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.download_android_app
import com.dravalio.client.generated.resources.download_android_tv
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText

/**
 * The start screen: the bundled logo and the links to the apps.
 */
internal object StartScreen {
    /** The bundled logo, decoded on first use. */
    internal val logo: ImageBitmap? by lazy { decodeImage(BundledContent.logoPng) }
    const val NAME = "DravaLio"

    /** A download link with its label. */
    data class Link(val label: UiText, val url: String)

    /**
     * The apps to install, offered only on the web: the Android app and the
     * Android TV app, both on the server's download page.
     */
    fun downloads(serverUrl: String, web: Boolean): List<Link> {
        if (!web) return emptyList()
        /**
         * Drops any trailing slashes so the path is not doubled.
         */
        val downloads = serverUrl.trimEnd('/') + "/download/"
        return listOf(
            Link(uiText(Res.string.download_android_app), downloads),
            Link(uiText(Res.string.download_android_tv), "${downloads}#tv"),
        )
    }
}

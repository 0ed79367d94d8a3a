package com.dravalio.client.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravalio.client.content.BundledContent
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.download_android_app
import com.dravalio.client.generated.resources.download_android_tv
import com.dravalio.client.generated.resources.start_description
import com.dravalio.client.generated.resources.start_tagline
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.asString
import com.dravalio.client.i18n.uiText
import org.jetbrains.compose.resources.stringResource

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

/**
 * Logo (when there is one), app name, tagline and description of the start
 * screen, in a smaller size on TV.
 */
@Composable
fun StartScreenHeader(tv: Boolean) {
    // Without a logo the header starts at the app name, with no space kept for the image.
    StartScreen.logo?.let { bitmap ->
        val size = if (tv) 64.dp else 120.dp
        // Corners are a fifth of the side: 120 dp gives 24 dp corners, 64 dp gives 12.8 dp.
        Image(
            bitmap = bitmap,
            contentDescription = StartScreen.NAME,
            modifier = Modifier.size(size).clip(RoundedCornerShape(size / 5f)),
        )
    }
    Text(
        StartScreen.NAME,
        style = if (tv) MaterialTheme.typography.titleLarge else MaterialTheme.typography.headlineMedium,
    )
    Text(
        stringResource(Res.string.start_tagline),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = if (tv) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.titleMedium,
    )
    // Lines wrap at 460 dp, so on wide screens the text stays a narrow centred block.
    Text(
        stringResource(Res.string.start_description),
        modifier = Modifier.widthIn(max = 460.dp),
        textAlign = TextAlign.Center,
        style = if (tv) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
    )
}

/** One button per download link; nothing at all when there are none. */
@Composable
internal fun DownloadLinks(links: List<StartScreen.Link>) {
    // An empty list returns before anything is emitted, so no Row or spacing appears.
    if (links.isEmpty()) return
    val uriHandler = LocalUriHandler.current
    // Buttons keep list order, 8 dp apart, in a single row that does not wrap.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (link in links) {
            // A link that cannot be opened is ignored.
            TextButton(onClick = { runCatching { uriHandler.openUri(link.url) } }) {
                Text(link.label.asString())
            }
        }
    }
}

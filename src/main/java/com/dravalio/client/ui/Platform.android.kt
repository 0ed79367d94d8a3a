/*
 * Android versions of small UI platform hooks: system back handling, clipboard copy,
 * reduced-motion detection and byte-to-image decoding. Neither remembered result is recomputed
 * unless the context changes.
 */
package com.dravalio.client.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

@Composable
fun SystemBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandler(enabled = enabled, onBack = onBack)
}

@Composable
fun rememberCopyText(): (String) -> Unit {
    val context = LocalContext.current
    // The clipboard service is looked up on each call, and nothing is copied when it is
    // unavailable.
    return remember(context) {
        { text: String ->
            val cm = context.getSystemService(ClipboardManager::class.java)
            cm?.setPrimaryClip(ClipData.newPlainText("DravaLio", text))
        }
    }
}

private val DefaultAnimatorScale = 1f

@Composable
fun rememberReducedMotion(): Boolean {
    val context = LocalContext.current
    return remember(context) {
        // Motion counts as reduced only when the animator duration scale is exactly 0, so an unset
        // scale (read as 1) or a thrown exception gives false.
        runCatching {
            Settings.Global.getFloat(
                context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, DefaultAnimatorScale,
            ) == 0f
        }.getOrDefault(false)
    }
}

/**
 * Yields null when the bytes are not a decodable image.
 */
fun decodeImage(bytes: ByteArray): ImageBitmap? =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()

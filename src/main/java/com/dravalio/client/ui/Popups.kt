/*
 * Renders one popup as a rounded, shadowed card that switches to the error color scheme when the
 * popup's kind is urgent. The title and body come from the popup through asString, and the close
 * label comes from the generated string resources. The card keeps no state of its own and reports
 * taps only through the two callbacks the caller passes in.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.close
import com.dravalio.client.i18n.asString
import com.dravalio.client.lobby.Popup

import org.jetbrains.compose.resources.stringResource

/**
 * A single popup card, sized by a `widthIn` cap instead of `fillMaxWidth`.
 * The card body word-wraps but caps at 3 lines and ellipsizes the rest.
 * `onOpen` makes the whole card clickable when non-null; `null` makes the
 * card inert. The close button always fires `onClose`.
 */
@Composable
fun PopupCard(popup: Popup, onOpen: (() -> Unit)?, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // This flag picks three colors below: the card container, its content color and the close
    // label.
    val urgent = popup.kind == Popup.Kind.URGENT
    // The caller's modifier comes first in the chain, then the 480dp cap; clickable is added last
    // so the tap area covers the whole padded card rather than only the text.
    val cardModifier = modifier.widthIn(max = 480.dp).let {
        if (onOpen != null) it.clickable(onClick = onOpen) else it
    }
    Surface(
        modifier = cardModifier,
        shape = RoundedCornerShape(12.dp),
        color = if (urgent) MaterialTheme.colorScheme.errorContainer
        else MaterialTheme.colorScheme.inverseSurface,
        contentColor = if (urgent) MaterialTheme.colorScheme.onErrorContainer
        else MaterialTheme.colorScheme.inverseOnSurface,
        tonalElevation = 0.dp,
        shadowElevation = 8.dp,
    ) {
        Row(
            modifier = Modifier.padding(start = 14.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With fill = false the column takes only the width its text needs but can shrink to
            // leave room for the close button, so a short popup keeps a narrow card.
            Column(Modifier.weight(1f, fill = false)) {
                Text(
                    popup.title.asString(),
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    popup.text.asString(),
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // This button handles its own tap, so pressing Close calls onClose without opening the
            // card through onOpen.
            TextButton(onClick = onClose) {
                // Urgent popups use the error color to stand out on errorContainer; other popups
                // use inversePrimary to match the inverse surface.
                Text(
                    stringResource(Res.string.close),
                    color = if (urgent) MaterialTheme.colorScheme.error
                    else MaterialTheme.colorScheme.inversePrimary,
                )
            }
        }
    }
}

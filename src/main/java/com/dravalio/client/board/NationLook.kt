package com.dravalio.client.board

import com.dravalio.client.content.displayName
import com.dravalio.rules.model.FactionId

/** One nation's full look: who they are, the icon on their pieces, and their colours. */
data class NationLook(
    val faction: FactionId,
    val colour: NationColour,
    val icon: SvgImage,
    /** Whether [icon] is the generic shield rather than an icon of the nation's own. */
    val shield: Boolean = false,
) {
    /** The nation's display name. */
    val name: String get() = faction.displayName
}

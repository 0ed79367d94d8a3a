package com.dravalio.client.lobby

import com.dravalio.client.i18n.UiText

/** Popup (toast) : CHAT et EVENT restent affichés 7 s par défaut, URGENT 12 s. */
data class Popup(val title: UiText, val text: UiText, val kind: Kind) {
    /**
     * Only URGENT picks the queue's longer delay; CHAT and EVENT share the default.
     */
    enum class Kind { CHAT, EVENT, URGENT }
}

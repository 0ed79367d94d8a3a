package com.dravalio.client.voice

import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.verbatim

/** An audio device with its id and display label. */
data class AudioDevice(val id: String, val label: UiText) {
    /**
     * Wraps a plain label with verbatim so both constructors hold UiText.
     */
    constructor(id: String, label: String) : this(id, verbatim(label))
}

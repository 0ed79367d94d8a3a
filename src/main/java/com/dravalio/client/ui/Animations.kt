package com.dravalio.client.ui

import com.dravalio.client.net.ClientSettings

/**
 * The animations setting, persisted in the client settings under [KEY].
 */
object Animations {
    /** Settings key: any value but `off` reads as on. */
    const val KEY = "animations"

    /** Reads the setting; missing defaults to on. */
    fun isOn(settings: ClientSettings): Boolean = settings.getString(KEY) != "off"

    /** Persists the on/off choice. */
    fun setOn(settings: ClientSettings, on: Boolean) = settings.putString(KEY, if (on) "on" else "off")
}

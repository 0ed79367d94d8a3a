package com.dravalio.client.ui

/**
 * Which of the folded device lists is open: only one of them at a time, and `null` while all of them are closed.
 */
data class DeviceListsFold(val open: String? = null) {
    /** Opens [title], or closes it, when that very one is open. */
    fun toggled(title: String): DeviceListsFold = DeviceListsFold(if (open == title) null else title)

    /** [onChoose], and the lists closed behind it. */
    fun choose(onChoose: () -> Unit): DeviceListsFold = DeviceListsFold().also { onChoose() }
}

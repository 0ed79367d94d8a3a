package com.dravalio.client.board

/** One layer of an icon: its [pathData], and whether it is drawn [light]. */
data class IconLayer(val pathData: String, val light: Boolean)

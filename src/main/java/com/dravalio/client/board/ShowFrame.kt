package com.dravalio.client.board

/** An event show at [progress]. */
data class ShowFrame(val show: EventShow, val progress: Float) : MapFrame

package com.dravalio.client.voice

/** A camera the client can switch between: its [name], and whether it is a [front] camera. */
data class CameraInfo(val name: String, val front: Boolean)

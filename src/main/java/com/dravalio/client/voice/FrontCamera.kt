package com.dravalio.client.voice

/** Tells a phone apart from other devices by touch support and screen size. */
object FrontCamera {
    /**
     * A touch device whose short edge is under 600dp is a phone.
     *
     * @param touch whether the device reports any touch capability.
     * @param shortSideDp the viewport's short edge, in density-independent pixels.
     */
    fun isPhone(touch: Boolean, shortSideDp: Double): Boolean =
        touch && shortSideDp < 600.0
}

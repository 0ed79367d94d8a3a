package com.dravalio.client.board

/** Rotation by [degrees] about the point ([cx], [cy]). */
data class Rotation(val degrees: Float, val cx: Float, val cy: Float)

package com.dravalio.client.board

/** A moment of pieces breaking, [progress] of the way through the [loss]. */
data class LossFrame(val loss: PieceLoss, val progress: Float) : MapFrame

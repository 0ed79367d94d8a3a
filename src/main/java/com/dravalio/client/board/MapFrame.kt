package com.dravalio.client.board

/** What the board shows at one moment of an animation. */
sealed interface MapFrame

package com.dravalio.client.board

/** How a stroke ends. */
enum class StrokeCap { BUTT, ROUND, SQUARE }

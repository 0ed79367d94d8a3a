package com.dravalio.client.board

/** A way the keyboard cursor moves on the board. */
enum class Direction { UP, DOWN, LEFT, RIGHT }

package com.dravalio.client.ui

/**
 * How the top bar reads the game: you owe a decision (ACT), you are waiting
 * on others (WAIT), or neither applies (NONE).
 */
enum class TopBarMood { ACT, WAIT, NONE }

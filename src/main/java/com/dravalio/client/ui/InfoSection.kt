package com.dravalio.client.ui

/** The six things the information screen can be asked about, lit or not lit as a body. */
internal enum class InfoSection { YOU, GOALS, PLACE, UNITS, RECENT, GAME }

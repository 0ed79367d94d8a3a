package com.dravalio.content.analysis

/** A place whose single closure cuts off [cutsOff] groups. */
data class Chokepoint(val place: String, val cutsOff: List<List<String>>)

package com.dravalio.rules.plan

/** A chosen number [n] and how many of your own units you put in. */
data class NChoice(val n: Int, val youPutIn: Int)

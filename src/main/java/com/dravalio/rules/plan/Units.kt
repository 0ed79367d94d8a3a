package com.dravalio.rules.plan

/** The kind of unit a [Selection] counts. */
enum class Units { ARMIES, SHIPS }

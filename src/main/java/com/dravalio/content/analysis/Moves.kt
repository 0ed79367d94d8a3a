package com.dravalio.content.analysis

/**
 * Režim hýbania, v ktorom sa merajú susedstvá a vzdialenosti.
 */
enum class Moves {
    /** Len po súši. */
    LAND,

    /** Po súši aj loďou cez priľahlé moria. */
    LAND_AND_SEA,
}

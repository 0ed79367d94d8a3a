package com.dravalio.client.board

/** The kinds of pieces on the board. */
enum class PieceKind {
    /**
     * PieceIcons.of is exhaustive, so a new kind needs a branch there.
     */
    MARKER,
    CAPITAL,
    CITY,
    TEMPLE,
    CARAVAN,
    MARKET,
    FORTRESS,
    ARMY,
    SHIP,
    OCCUPIER,
}

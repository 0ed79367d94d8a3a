package com.dravalio.client.board

/** The heroes of every nation, plus the ones on offer. */
data class HeroesAndWonders(
    val nations: List<NationHeroes>,
    val onOffer: List<String>,
)

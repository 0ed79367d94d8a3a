package com.dravalio.protocol

import com.dravalio.rules.model.PlayerId
import kotlinx.serialization.Serializable

/** Cuenta atrás para [players] que vence en [atEpochMillis]; [sinceEpochMillis] es su inicio, si se conoce. */
@Serializable
data class Deadline(
    val players: List<PlayerId>,
    val atEpochMillis: Long,
    val sinceEpochMillis: Long? = null,
)

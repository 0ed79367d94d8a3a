package com.dravalio.rules.event

import com.dravalio.rules.model.Phase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Egy fázis kezdetét rögzíti az adott körben.
 */
@Serializable
@SerialName("phase_started")
public data class PhaseStarted(
    public val phase: Phase,
    public val turn: Int,
) : GameEvent

/*
 * Names the four screen zones, each with a string resource label and a display colour.
 */
package com.dravalio.client.ui

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.zone_actions
import com.dravalio.client.generated.resources.zone_info
import com.dravalio.client.generated.resources.zone_map
import com.dravalio.client.generated.resources.zone_turn
import org.jetbrains.compose.resources.StringResource

/**
 * Each colour is a packed ARGB value whose top byte 0xFF makes it opaque.
 */
enum class Zone(val label: StringResource, val colour: Long) {
    MAP(Res.string.zone_map, 0xFFD32F2FL),
    ACTIONS(Res.string.zone_actions, 0xFF2E7D32L),
    INFO(Res.string.zone_info, 0xFFF9A825L),
    TURN(Res.string.zone_turn, 0xFF1565C0L),
}

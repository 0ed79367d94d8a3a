package com.dravalio.rules.building

/**
 * Which armies, ships or war states still block building under the "Among Armies" marker.
 */
object MarkerAmongArmies {

    const val REGION_AT_WAR_BLOCKS = true
    /**
     * Set false: enemy ships do not block building under this marker.
     */
    const val ENEMY_SHIPS_BLOCK = false
    const val PEACE_PARTNER_ARMIES_BLOCK = true
    const val NEUTRAL_ARMIES_BLOCK = true
}

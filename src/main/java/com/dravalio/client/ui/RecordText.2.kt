package com.dravalio.client.ui

import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.spot_market
import com.dravalio.client.generated.resources.spot_marker
import com.dravalio.client.generated.resources.thing_caravan
import com.dravalio.client.generated.resources.thing_city
import com.dravalio.client.generated.resources.thing_temple
import com.dravalio.client.i18n.UiText
import com.dravalio.client.i18n.uiText
import com.dravalio.rules.model.OccupationTarget

/**
 * Market and Marker are matched as single values and use spot strings; the other three are matched
 * by type and use thing strings.
 */
internal fun kindOf(target: OccupationTarget): UiText = when (target) {
    is OccupationTarget.City -> uiText(Res.string.thing_city)
    is OccupationTarget.Temple -> uiText(Res.string.thing_temple)
    is OccupationTarget.Caravan -> uiText(Res.string.thing_caravan)
    OccupationTarget.Market -> uiText(Res.string.spot_market)
    OccupationTarget.Marker -> uiText(Res.string.spot_marker)
}

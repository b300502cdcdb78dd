/*
 * Immutable value pairing a home overlay flow id with a nudge screen type.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType

data class CurrentFlowInfo(
    val flowId: HomeOverlaysId,
    val screen: NudgeScreenType,
)

/*
 * Collects a flow of GameNetState values and hands each emitted state, in order, to the view
 * model's handleGameNetState.
 */
package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetState
import kotlinx.coroutines.flow.FlowCollector

private class NetStateCollector(private val model: PlayerViewModel) : FlowCollector<GameNetState> {
    override suspend fun emit(netState: GameNetState) {
        model.handleGameNetState(netState)
    }
}

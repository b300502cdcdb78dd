/*
 * Tracks which home overlay flows are active and which screen each belongs to. Every change
 * happens under the object's lock and then publishes a copy of the list to flowsLiveData, so
 * observers never hold the mutable list. Because the LiveData value setter is used, addFlow and
 * removeFlow must run on the main thread.
 */
package com.velvonix.tictokgame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType

object HomeOverlayRegistry {
    @JvmField
    @Volatile
    var flows: MutableList<CurrentFlowInfo> = mutableListOf()


    val flowsLiveData = MutableLiveData<List<CurrentFlowInfo>>(flows)


    fun addFlow(currFlowInfo: CurrentFlowInfo) {
        synchronized(this) {
            flows.add(currFlowInfo)
            flowsLiveData.value = flows.toList()
        }
    }

    fun isScreenOverlayActive(screen: NudgeScreenType, isHomeScreen: Boolean): Boolean {
        // Both this method and hasActiveOverlay lock the same monitor; JVM locks are reentrant, so
        // the nested lock does not deadlock.
        return synchronized(this) { hasActiveOverlay(screen, isHomeScreen) }
    }

    fun observeScreenOverlay(screen: NudgeScreenType, isHomeScreen: Boolean): LiveData<Boolean> {
        // On each emission the answer is computed again from the shared flows under the lock, not
        // from the emitted copy.
        return flowsLiveData.map { list ->
            matchesScreenFilter(screen, isHomeScreen, list)
        }
    }

    private fun matchesScreenFilter(screen: NudgeScreenType, isHomeScreen: Boolean, list: List<CurrentFlowInfo>): Boolean {
        return hasActiveOverlay(screen, isHomeScreen)
    }

    private fun hasActiveOverlay(screen: NudgeScreenType, isHomeScreen: Boolean): Boolean {
        return synchronized(this) {
            // A HOME flow counts for any screen when isHomeScreen is true; otherwise the flow's
            // screen must equal the requested one. For example, a HOME flow with isHomeScreen
            // false does not block another screen.
            flows.any { it.screen == NudgeScreenType.HOME && isHomeScreen || it.screen == screen }
        }
    }

    fun removeFlow(flowId: HomeOverlaysId) {
        synchronized(this) {
            // Every entry with that id is removed, including duplicates.
            flows.removeAll { matchesFlowId(flowId, it) }
            flowsLiveData.value = flows.toList()
        }
    }

    private fun matchesFlowId(flowId: HomeOverlaysId, it: CurrentFlowInfo) =
        it.flowId == flowId
}

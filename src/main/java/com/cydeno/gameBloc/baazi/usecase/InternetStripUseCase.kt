/*
 * Sends connectivity packets to a UI callback, holding VERY_HIGH ping packets behind a debounce
 * and sending other packets at once. A VERY_HIGH packet goes into one of two shared flows, chosen
 * by the notify flag. enableDebounce collects each flow with its own delay from the config and
 * hands results to publishIfChanged. Other packets first push null into both flows and are then
 * published directly. enableDebounce or updateConfig must run before debounced packets can reach
 * the UI.
 */
package com.cydeno.gameBloc.baazi.usecase

import com.cydeno.corelib.defaultContext
import com.cydeno.gameBloc.baazi.RealTimeConnectivityPacket
import com.cydeno.gameBloc.model.InternetStripDelayModel
import com.cydeno.gameBloc.model.PING
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Manage Ping UI updates and filter low ping updates
 */
class InternetStripUseCase(
    val scope: CoroutineScope,
    private val dispatcher: CoroutineContext = defaultContext,
    val sendToUi: (RealTimeConnectivityPacket) -> Unit
) {

    /**
     * Ping level last sent to the UI; while null, shouldSuppress drops LOW and MEDIUM instead of
     * comparing levels.
     */
    private var lastPing: PING? = null

    private var debouncedPingFlow: Flow<RealTimeConnectivityPacket?>? = null
    private var pingDebounceJob: Job? = null

    private var uiDebouncedFlow: Flow<RealTimeConnectivityPacket?>? = null
    private var uiDebounceJob: Job? = null

    private val pingFlow = MutableSharedFlow<RealTimeConnectivityPacket?>()

    private val uiPacketFlow = MutableSharedFlow<RealTimeConnectivityPacket?>()

    private var isNotifyEnabled: Boolean = false

    private var delayConfig = InternetStripDelayModel()

    fun notifyUi(model: RealTimeConnectivityPacket) {
        // For example, a VERY_HIGH packet waits out the debounce delay, while a HIGH packet clears
        // pending values and is published at once.
        if (model.ping == PING.VERY_HIGH) {
            emitToFlow(model)
        } else {
            launchOnDefaultDispatcher {
                clearPingDebounceValues()
                publishIfChanged(model)
            }
        }
    }

    private suspend fun clearPingDebounceValues() {
        // A null replaces any pending debounced packet, so a stale VERY_HIGH is not published
        // after a better reading; publishIfChanged ignores null.
        pingFlow.emit(null)
        uiPacketFlow.emit(null)
    }

    private fun emitToFlow(packet: RealTimeConnectivityPacket) {
        launchOnDefaultDispatcher {
            if (isNotifyEnabled)
                pingFlow.emit(packet)
            else
                uiPacketFlow.emit(packet)
        }
    }

    /**
     * Enable debounce with configurable delays for both ping and UI updates
     */
    internal fun enableDebounce() {
        // Cancelling the earlier collector leaves one collector per flow when this runs again.
        pingDebounceJob?.cancel()
        debouncedPingFlow = pingFlow.debounce(delayConfig.insideGame)
        pingDebounceJob = launchOnDefaultDispatcher {
            debouncedPingFlow?.collectLatest { filteredPingModel ->
                publishIfChanged(filteredPingModel)
            }
        }

        uiDebounceJob?.cancel()
        uiDebouncedFlow = uiPacketFlow.debounce(delayConfig.outsideGame)
        uiDebounceJob = launchOnDefaultDispatcher {
            uiDebouncedFlow?.collectLatest { packet ->
                publishIfChanged(packet)
            }
        }
    }

    private fun launchOnDefaultDispatcher(block: suspend () -> Unit): Job {
        return scope.launch(dispatcher) {
            block()
        }
    }

    /**
     * Publish packet to UI unless its ping level should be suppressed
     */
    @Synchronized
    private fun publishIfChanged(packet: RealTimeConnectivityPacket?) {
        // Debounce collectors and direct publishes can run at the same time; synchronization keeps
        // the lastPing check and update together.
        packet ?: return

        val shouldSuppress = shouldSuppress(packet.ping)
        if (shouldSuppress) {
            return
        }

        lastPing = packet.ping
        sendToUi.invoke(packet)
    }

    private fun shouldSuppress(ping: PING) : Boolean{
            // With lastPing HIGH, another HIGH is dropped and VERY_HIGH passes; with lastPing
            // null, LOW is dropped and HIGH passes.
            return lastPing?.let { previousPing ->
                previousPing == ping
            } ?: (ping == PING.LOW || ping == PING.MEDIUM)
    }

    /**
     * Update the delay configuration and restart debouncing with new values
     */
    fun updateConfig(config: InternetStripDelayModel) {
        delayConfig = config
        // Restarting the collectors applies the new delays.
        enableDebounce()
    }

    /**
     * Selects where very high ping packets go: the ping flow when enabled, the UI packet flow otherwise
     */
    fun setNotifyEnabled(isInside : Boolean) {
        this.isNotifyEnabled = isInside
    }
}

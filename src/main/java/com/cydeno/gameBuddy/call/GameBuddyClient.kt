/*
 * Runs the guest side of a buddy call as a service. When a guest starts a call, it can arm a
 * timeout that reports no match if the call has not connected in time. That timer is cancelled
 * once the call starts or no match arrives. Ending the call or getting no match closes the whole
 * service.
 */
package com.cydeno.gameBuddy.call

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameBuddyClient : GameBuddyService(BuddyType.GUEST, 2) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GameBuddyClient::class.java).apply {
                action = BuddyIntentAction.Start.type
            }
        }
    }

    /**
     * Holds at most one pending timeout. It is replaced on each new initiation and cancelled when
     * the call starts or no match arrives.
     */
    private var callTimeoutJob: Job? = null

    override fun onCallInitiatedByGuest(intent: Intent) {
        super.onCallInitiatedByGuest(intent)
        // The value is in seconds, going by the later conversion. It is -1 when the extra is
        // absent, which skips the timeout.
        val maxWaitTime = intent.getLongExtra("maxWaitTime", -1)
        // This only refreshes an existing ReadyToConnect state, adding the connecting buddy's
        // details. Other states are left as they are.
        if (callStateLiveData.value is BuddyManager.CurrentCallState.ReadyToConnect) {
            setCallState(BuddyManager.CurrentCallState.ReadyToConnect(BuddyManager.getConnectingBuddyDetails()))
        }
        if (maxWaitTime > 0) {
            // schedule jobs to clean
            callTimeoutJob?.cancel()
            val newJob = lifecycleScope.launch {
                // Example: a maxWaitTime of 30 waits 35 seconds, that is 35000 ms, before
                // checking.
                delay((maxWaitTime + 5) * 1000)
                // if callStateLiveData is not connected after waitTime + 5 seconds
                // we need to clean up services with no match found.
                val value = callStateLiveData.value
                if (value !is BuddyManager.CurrentCallState.Connected) {
                    WLogger.tag("GameBuddyClient").logDebug {
                        "No match found after Max wait time"
                    }
                    BuddyManager.trackEvent("wb_mm_failed_max_wait_time")
                    // Sends the timeout through the same event handler as a received no-match
                    // event.
                    handleSseEvent(SSECallEvent.NoMatchFound("", null))
                }
            }
            callTimeoutJob = newJob
        }
    }

    override fun onAbandoned() {
        super.onAbandoned()
        lifecycleScope.launch {
            agoraHelper.leaveChannel()
        }
    }

    override fun onCallStarted(startCall: SSECallEvent.StartCall) {
        super.onCallStarted(startCall)
        // Cancelled here so the timeout cannot report no match for a call that has started.
        callTimeoutJob?.cancel()
    }

    override fun handleEndCall(startCall: SSECallEvent.StartCall?, forceUpdateState: Boolean) {
        // Always passes true for forceUpdateState, whatever the caller gave, and then closes the
        // service.
        super.handleEndCall(startCall, true)
        closeService2(BuddyManager.CloseServiceSource.ClientEndCall)
    }

    override fun handleNoMatchFound() {
        super.handleNoMatchFound()
        callTimeoutJob?.cancel()
        closeService2(BuddyManager.CloseServiceSource.NMF)
    }

    /**
     * Runs the base terminal-state handling directly, then stops the service with the given
     * source. It is used after an end call and after no match.
     */
    fun closeService2(source: BuddyManager.CloseServiceSource) {
        super.handleTerminalState()
        closeService(source)
    }

}

/*
 * Turns GameBuddyService's SSE connection state into a Boolean result for a suspended coroutine:
 * Failed resumes it with false, Success with true, and each removes this observer from the
 * LiveData so later state changes are not delivered to it.
 */
package com.cydeno.gameBuddy

import androidx.lifecycle.Observer
import com.velvonix.tictokgame.resumeOrTrack
import com.cydeno.gameBuddy.BuddyManager.CloseServiceSource
import com.cydeno.gameBuddy.BuddyManager.SSEConnectedState
import com.cydeno.gameBuddy.call.GameBuddyService
import com.cydeno.logger.WLogger
import kotlinx.coroutines.CancellableContinuation

class SseConnectionObserver(
    private val continuation: CancellableContinuation<Boolean>,
    private val closeOnFailure: Boolean
) : Observer<SSEConnectedState> {
    override fun onChanged(state: SSEConnectedState) {
        when (state) {
            SSEConnectedState.Failed -> {
                WLogger.tag("BuddyManager").logDebug { "SSEConnectedState.Failed called $this" }
                continuation.resumeOrTrack(false)
                GameBuddyService.sseConnectedLiveData.removeObserver(this)
                // When closeOnFailure is set, a failed connection also closes the buddy service,
                // tagged with the SSE failure source.
                if (closeOnFailure) {
                    BuddyManager.closeService(CloseServiceSource.SSEConnectionFailedToEstablish)
                }
            }
            SSEConnectedState.Success -> {
                WLogger.tag("BuddyManager").logDebug { "SSEConnectedState.Success called $this" }
                GameBuddyService.sseConnectedLiveData.removeObserver(this)
                continuation.resumeOrTrack(true)
            }
            // The observer stays attached in this state, so a later Failed or Success still
            // resumes the waiting coroutine.
            SSEConnectedState.NotInitialised -> {
                // NoOp
            }
        }
    }
}

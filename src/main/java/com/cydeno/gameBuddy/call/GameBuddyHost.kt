/*
 * Runs the host side of a buddy call as a service that stays up between calls. Abandonment, end
 * call and no match all go through handleTerminalState, which resets the state to a fresh
 * ReadyToConnect. In this class only an offline request closes the service.
 */
package com.cydeno.gameBuddy.call

import android.content.Context
import android.content.Intent
import com.cydeno.gameBuddy.BuddyManager

class GameBuddyHost : GameBuddyService(BuddyType.HOST, 1) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GameBuddyHost::class.java).apply {
                action = BuddyIntentAction.Start.type
            }
        }
    }

    override fun handleTerminalState() {
        super.handleTerminalState()
        // ReadyToConnect is built without buddy details, so the next call starts from an empty
        // state.
        setCallState(BuddyManager.CurrentCallState.ReadyToConnect())
    }

    override fun onAbandoned() {
        super.onAbandoned()
        handleTerminalState()
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        // Shows the host's connecting notification while the connection is down.
        notificationManager.showNotification(notificationManager.buildConnectingNotification(buddyType = BuddyType.HOST))
    }

    override fun handleEndCall(startCall: SSECallEvent.StartCall?, forceUpdateState: Boolean) {
        super.handleEndCall(startCall, forceUpdateState)
        handleTerminalState()
    }

    override fun handleNoMatchFound() {
        super.handleNoMatchFound()
        handleTerminalState()
    }

    override fun onOfflineRequested(source: BuddyManager.CloseServiceSource) {
        // Skips the base implementation and closes the service directly with the given source.
        closeService(source)
    }


}

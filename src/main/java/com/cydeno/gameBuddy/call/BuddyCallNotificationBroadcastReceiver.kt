package com.cydeno.gameBuddy.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.BuddyManager.DeclineType

/**
 * Receives the incoming-call notification's decline and time-out intents (and BuddyManager's
 * decline broadcast): the call notification and its ringer are cleared, the decline is sent to
 * the server, and an open call screen is told to close.
 */
class BuddyCallNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_DISMISS_CALL) return
        val declineType = intent.getSerializableExtra(EXTRA_DECLINE_TYPE) as? DeclineType ?: DeclineType.OTHER
        BuddyManager.dismissNotification()
        BuddyManager.callDeclineApi(declineType)
        DismissCallBroadCastReceiver.sendDismissBroadcast(context, declineType)
    }

    companion object {
        private const val ACTION_DISMISS_CALL = "com.cydeno.gameBuddy.DISMISS_CALL"
        private const val EXTRA_DECLINE_TYPE = "declineType"

        fun createDismissIntent(context: Context, declineType: DeclineType): Intent =
            Intent(context, BuddyCallNotificationBroadcastReceiver::class.java).apply {
                action = ACTION_DISMISS_CALL
                putExtra(EXTRA_DECLINE_TYPE, declineType)
            }
    }
}

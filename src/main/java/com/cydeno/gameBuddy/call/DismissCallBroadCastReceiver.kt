/*
 * Carries a request to close the call screen over the in-process LocalBroadcastManager bus. A
 * sender calls sendDismissBroadcast with an optional decline type, and a registered receiver
 * instance matches the action and hands that type to its Callback. Delivery reaches only receivers
 * registered through registerCloseReceiver at the time of sending, and unregisterCloseReceiver
 * removes one when its listener goes away.
 */
package com.cydeno.gameBuddy.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.BuddyManager.DeclineType

class DismissCallBroadCastReceiver(val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        fun onDecline(declineType: BuddyManager.DeclineType)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_CLOSE_CALL_ACTIVITY) {
            // A missing extra or one that is not a DeclineType falls back to OTHER, so the
            // callback always gets a non-null value.
            val declineType = intent.getSerializableExtra(DECLINE_TYPE_EXTRA)
            callback.onDecline(
                if (declineType is DeclineType) declineType
                else DeclineType.OTHER
            )
        }
    }

    companion object {
        private const val ACTION_CLOSE_CALL_ACTIVITY = "CLOSE_CALL_ACTIVITY"
        private const val DECLINE_TYPE_EXTRA = "DECLINE_TYPE"

        fun sendDismissBroadcast(context: Context, type : DeclineType?) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(ACTION_CLOSE_CALL_ACTIVITY).apply {
                    // A null type adds no extra, and the receiver then reports OTHER.
                    type?.let {
                        putExtra(DECLINE_TYPE_EXTRA, it)
                    }
                })
        }
        fun createCloseFilter() = IntentFilter(ACTION_CLOSE_CALL_ACTIVITY)

        fun registerCloseReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, IntentFilter(createCloseFilter()))
        }

        fun unregisterCloseReceiver(context: Context, bd: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(bd)
        }
    }
}

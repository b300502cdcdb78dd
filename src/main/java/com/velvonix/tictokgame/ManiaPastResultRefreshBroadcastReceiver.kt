/*
 * Carries a local refresh signal for mania past results. The companion sends the action through
 * LocalBroadcastManager and registers or unregisters receivers for it. Each instance forwards
 * matching broadcasts to its Callback. A receiver gets the signal only between registerReceiver
 * and unregisterReceiver.
 */
package com.velvonix.tictokgame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ManiaPastResultRefreshBroadcastReceiver(val callback: Callback) : BroadcastReceiver() {
    companion object {

        fun sendRefreshBroadcast(context: Context) {
            var intent = Intent("MANIA_PAST_RESULT_REFRESH_BROADCAST")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun createIntentFilter(): IntentFilter {
            return IntentFilter("MANIA_PAST_RESULT_REFRESH_BROADCAST")
        }

        fun registerReceiver(context: Context, broadcastReceiver: BroadcastReceiver) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // Registers the receiver with a copy of the filter.
            localBroadcastManager.registerReceiver(broadcastReceiver, IntentFilter(createIntentFilter()))
        }

        fun unregisterReceiver(context: Context, bd: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(bd)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action check ignores intents that carry any other action.
        if (intent != null && "MANIA_PAST_RESULT_REFRESH_BROADCAST" == intent.action) {
            callback.onRefresh()
        }
    }

    interface Callback {
        fun onRefresh()
    }
}

package com.velvonix.tictokgame.broadcastRecievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Local broadcast sent when the server changes the user's responsible-gaming spend limit (push
 * type RG_SPEND_LIMIT_CHANGE); home refreshes on it.
 */
class RGSpendLimitChangeBroadcastReceiver(private val callback: Callback) : BroadcastReceiver() {

    fun interface Callback {
        fun onSpendLimitChanged()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION) callback.onSpendLimitChanged()
    }

    companion object {
        const val ACTION = "com.velvonix.tictokgame.RG_SPEND_LIMIT_CHANGED"

        fun createIntent(): Intent = Intent(ACTION)

        fun register(context: Context, receiver: RGSpendLimitChangeBroadcastReceiver) {
            LocalBroadcastManager.getInstance(context.applicationContext)
                .registerReceiver(receiver, IntentFilter(ACTION))
        }

        fun unregister(context: Context, receiver: RGSpendLimitChangeBroadcastReceiver) {
            LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(receiver)
        }
    }
}

/*
 * Passes transaction ids to a Callback through an app-local LocalBroadcastManager broadcast.
 * sendTransactionId posts the id under a fixed action. Receivers registered through the
 * companion's registerReceiver get it in onReceive and forward it to the callback. The registered
 * flag lets repeated register or unregister calls on the same receiver do nothing after the first.
 */
package com.cydeno.bridaVik.payouts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvonix.tictokgame.BaseUI
import java.lang.ref.WeakReference

class TransactionStatusBroadcastReceiver(val callback: Callback) : BroadcastReceiver() {

    /**
     * onReceive reaches the callback only through this weak reference; if it returns null, the id
     * is dropped.
     */
    private val callbackReference = WeakReference(callback)
    private var registered = false

    companion object {
        private const val INTENT_FILTER = "TRANSACTION_STATUS_INTENT_FILTER"
        private const val TRANSACTION_ID_EXTRA = "TRANSACTION_ID"

        fun createIntentFilter(): IntentFilter {
            return IntentFilter(INTENT_FILTER)
        }

        fun registerReceiver(receiver: TransactionStatusBroadcastReceiver, context: Context) {
            if (!receiver.registered) {
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(receiver, createIntentFilter())
                receiver.registered = true
            }
        }

        fun unregisterReceiver(receiver: TransactionStatusBroadcastReceiver, context: Context) {
            if (receiver.registered) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                receiver.registered = false
            }
        }

        /**
         * The broadcast is app-local, using the BaseUI application as context. A null id is sent as a
         * null extra.
         */
        fun sendTransactionId(transactionId: String?) {
            LocalBroadcastManager.getInstance(BaseUI.application).sendBroadcast(
                Intent(INTENT_FILTER)
                    .apply { putExtra(TRANSACTION_ID_EXTRA, transactionId) }
            )
        }
    }

    interface Callback {
        fun onTransactionId(transactionId: String?)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra yields a null id, just as a null sent by sendTransactionId
        // does.
        callbackReference.get()?.onTransactionId(intent?.getStringExtra(TRANSACTION_ID_EXTRA))
    }
}

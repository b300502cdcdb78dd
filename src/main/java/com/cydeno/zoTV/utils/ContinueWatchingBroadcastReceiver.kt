/*
 * Carries a single "show continue watching" flag from a sender to listeners in the same app
 * through LocalBroadcastManager. A sender calls sendContinueWatchingState, which broadcasts an
 * intent with the action and a boolean extra. Receivers registered with registerReceiver match
 * that action, read the extra in onReceive and pass it to their Callback. The callback is held
 * only weakly, so a receiver does not keep it alive. A receiver should be unregistered with the
 * same instance once its owner goes away.
 */
package com.cydeno.zoTV.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference

/**
 * Custom broadcast receiver to handle continue watching callbacks
 */
class ContinueWatchingBroadcastReceiver(
    callback: Callback
) : BroadcastReceiver() {

    interface Callback {
        fun onContinueWatchingChanged(show: Boolean)
    }

    /**
     * Weak reference: once the callback has been collected, get() returns null and later
     * broadcasts are silently ignored.
     */
    private val callbackRef = WeakReference(callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_CONTINUE_WATCHING_CALLBACK) {
            // An intent without the extra counts as false, meaning hide.
            val showContinueWatching = intent.getBooleanExtra(EXTRA_SHOW_CONTINUE_WATCHING, false)
            callbackRef.get()?.onContinueWatchingChanged(showContinueWatching)
        }
    }

    companion object {
        const val ACTION_CONTINUE_WATCHING_CALLBACK = "ACTION_CONTINUE_WATCHING_CALLBACK"
        const val EXTRA_SHOW_CONTINUE_WATCHING = "SHOW_CONTINUE_WATCHING"

        /**
         * Sends a continue watching state update to all registered receivers
         */
        fun sendContinueWatchingState(context: Context,showContinueWatching:Boolean){
            val intent = Intent(ACTION_CONTINUE_WATCHING_CALLBACK)
            intent.putExtra(EXTRA_SHOW_CONTINUE_WATCHING, showContinueWatching)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Creates an IntentFilter for registering this receiver
         */
        fun createIntentFilter(): IntentFilter {
            return IntentFilter(ACTION_CONTINUE_WATCHING_CALLBACK)
        }

        /**
         * Registers a BroadcastReceiver using LocalBroadcastManager
         */
        fun registerReceiver(context: Context, receiver: BroadcastReceiver) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // The filter matches on the action alone, so every intent sent by
            // sendContinueWatchingState reaches each registered receiver.
            localBroadcastManager.registerReceiver(receiver, createIntentFilter())
        }

        /**
         * Unregisters a BroadcastReceiver using LocalBroadcastManager
         */
        fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // Pass the same receiver instance that was registered; all of its filters are removed.
            localBroadcastManager.unregisterReceiver(receiver)
        }
    }
}

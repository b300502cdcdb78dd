/*
 * Sends and receives an app-local broadcast that asks an existing video player to shut down.
 * sendKillBroadcast posts the action through LocalBroadcastManager, and a receiver registered with
 * registerKillReceiver forwards it to its Callback. Unregistering must use the same receiver
 * instance that was registered.
 */
package com.cydeno.zoTV.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference

class VideoPlayerKillBroadcastReceiver(callback: Callback) : BroadcastReceiver() {

    companion object {
        private const val ACTION_KILL_EXISTING_VIDEO_PLAYER = "ACTION_KILL_EXISTING_VIDEO_PLAYER"

        fun sendKillBroadcast(context: Context) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_KILL_EXISTING_VIDEO_PLAYER))
        }

        fun createKillFilter(): IntentFilter {
            return IntentFilter(ACTION_KILL_EXISTING_VIDEO_PLAYER)
        }

        fun registerKillReceiver(context: Context, receiver: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, createKillFilter())
        }

        fun unregisterKillReceiver(context: Context, receiver: BroadcastReceiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }

    interface Callback {
        fun onKillRequested()
    }

    /**
     * The callback is held weakly so the receiver does not keep its owner alive; once the owner is
     * collected, broadcasts are silently ignored.
     */
    private val callbackRef: WeakReference<Callback> = WeakReference(callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action is checked again because this receiver could be registered with a filter
        // other than the kill filter.
        if (intent?.action == ACTION_KILL_EXISTING_VIDEO_PLAYER) {
            callbackRef.get()?.onKillRequested()
        }
    }
}

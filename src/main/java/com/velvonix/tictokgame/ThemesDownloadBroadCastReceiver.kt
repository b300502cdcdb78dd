/*
 * Forwards a local in-app broadcast to a weakly held callback. sendDownloadBroadcast posts
 * THEMES_DOWNLOAD_BROADCAST through LocalBroadcastManager, and onReceive passes matching intents
 * to onThemesDownloaded. setCallback must run first, or reading the lateinit reference throws.
 */
package com.velvonix.tictokgame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.lang.ref.WeakReference

class ThemesDownloadBroadCastReceiver: BroadcastReceiver() {
    interface Callback {
        fun onThemesDownloaded();
    }

    private lateinit var callbackRef: WeakReference<Callback>
    fun setCallback(cb: Callback){
        callbackRef = WeakReference(cb)
    }
    /**
     * Throws if the callback was never set or has been collected.
     */
    val callback: Callback
        get() = callbackRef.get()!!

    override fun onReceive(context: Context?, intent: Intent?) {
        if( intent?.action  == "THEMES_DOWNLOAD_BROADCAST")
            callbackRef.get()?.onThemesDownloaded()
    }
    companion object{
        fun sendDownloadBroadcast(context: Context){
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent("THEMES_DOWNLOAD_BROADCAST")
            )
        }
    }
}

/*
 * Listens for system date, time and timezone changes, which invalidate the stored device-to-server
 * offset. Each change logs an analytics event comparing the current server estimate with device
 * time, then asks ServerTime to refetch. A single shared receiver instance is used, so register
 * and unregister act on the same object.
 */
package com.velvonix.tictokgame.timeUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger

class TimeChangeBroadcastReceiver : BroadcastReceiver() {
    private val logTag = TimeChangeBroadcastReceiver::class.simpleName.toString()


    override fun onReceive(context: Context?, intent: Intent?) {

        WLogger.forest.tag(logTag).logDebug{"Time changes event received"}
        // The server time here is read before the refetch, so it still uses the offset measured
        // against the old device clock; the difference from System_Time shows the shift.
        val bundle =
            bundleOf(
                "Server_Time" to ServerTime.getServerTimeMillis(),
                "System_Time" to System.currentTimeMillis(),
            )
        EventX.post(AnalyticsEvent("User_System_Time_Change", bundle))
        ServerTime.fetchServerTimeAsync()
    }

    companion object {

        /**
         * unregisterReceiver needs the exact registered object, and Android throws
         * IllegalArgumentException if it was never registered.
         */
        private val instance = TimeChangeBroadcastReceiver()

        fun getInstance(): TimeChangeBroadcastReceiver {
            return instance
        }

        fun register(context: Context) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
            }
            // Not exported, so apps cannot send it these actions, while the system broadcasts
            // still arrive.
            ContextCompat.registerReceiver(context, getInstance(), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        fun unregister(context: Context) {
            context.unregisterReceiver(getInstance())
        }
    }
}

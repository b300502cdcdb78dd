// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk

import android.content.Context
import android.util.Log
import com.solnofen.customuisdk.base.EventLogger

/** Writes the SDK's events and caught errors to the log, tagged with the current order. */
class EventLoggerImpl(private val context: Context?) : EventLogger {
    private var orderId: String? = null
    private var mid: String = ""

    override fun sendLogs(category: String, eventName: String, attributes: HashMap<String, String>?) {
        Log.d(TAG, "[$mid/$orderId] $category $eventName ${attributes.orEmpty()}")
    }

    override fun sendCrashLogs(category: String, eventName: String, e: Exception) {
        Log.w(TAG, "[$mid/$orderId] $category $eventName", e)
    }

    override fun sendCrashLogs(category: String, eventName: String, e: Error) {
        Log.w(TAG, "[$mid/$orderId] $category $eventName", e)
    }

    override fun sendCrashLogs(category: String, eventName: String, e: Exception, attributes: HashMap<String, String>?) {
        Log.w(TAG, "[$mid/$orderId] $category $eventName ${attributes.orEmpty()}", e)
    }

    override fun init(baseUrl: String?, version: String) {
        orderId = baseUrl
        mid = version
    }

    private companion object {
        const val TAG = "PaytmSDK"
    }
}

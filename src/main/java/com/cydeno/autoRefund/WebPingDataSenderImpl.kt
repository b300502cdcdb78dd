/*
 * Passes each ping timestamp to a web game engine helper on the main thread. It holds the helper
 * weakly, so once the helper is collected, pings are silently dropped.
 */
package com.cydeno.autoRefund

import com.cydeno.baazi.ui.web.WebGameEngineHelper
import com.cydeno.corelib.utils.PingListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebPingDataSenderImpl(webGameEngineHelper: WebGameEngineHelper): PingListener {
    private val helperRef = WeakReference(webGameEngineHelper)
    override suspend fun onPing(timestamp: Long) {
        withContext(Dispatchers.Main) {
            helperRef.get()?.notifyPingReceived(timestamp)
        }
    }
}

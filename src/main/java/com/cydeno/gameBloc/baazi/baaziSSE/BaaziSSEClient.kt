package com.cydeno.gameBloc.baazi.baaziSSE

import com.cydeno.networkmodule.SSEEventsListener
import com.cydeno.utilitymodule.AnalyticsModel

object BaaziSSEClient {
    /**
     * Only one handler is attached at a time; any callback that arrives while this is null is
     * ignored.
     */
    var currentHandler: HandleMMSSEMessage? = null

    val sseListener: SSEEventsListener = object : SSEEventsListener {
        override fun onOpen() {
            currentHandler?.trackEvent(AnalyticsModel("SSE_CONNECTION_OPENED_MANIA"))
        }

        // This is invoked when a new event has arrived from SSE source provided
        override fun onMessage(data: String) {
            currentHandler?.trackEvent(AnalyticsModel("SSE_CONNECTION_RECEIVED_MANIA"))
            currentHandler?.handleData(data)
        }

        // This is called when SSE's connection has been closed
        override fun onClosed() {
            currentHandler?.trackEvent(AnalyticsModel("SSE_CONNECTION_CLOSED_MANIA"))
            // Tracked before clearing so the detached handler still gets the close event; later
            // messages are dropped until a handler is set again.
            currentHandler = null
        }

        override fun onFailure(e: Throwable?) {
            currentHandler?.trackEvent(AnalyticsModel("SSE_CONNECTION_FAILURE_MANIA"))
            currentHandler = null
        }

    }

    fun clearHandler() {
        currentHandler = null
    }
}

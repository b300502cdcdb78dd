/*
 * Routes analytics events to one registered handler; until setEventHandler is called, events are
 * printed to standard output instead.
 */
package com.cydeno.utilitymodule

object SDKAnalyticsEventHandler {
    interface Handler {
        fun handleEvent(event: AnalyticsModel)
    }

    private var handler: Handler? = null

    fun dispatchEvent(event: AnalyticsModel) {
        if (handler == null) {
            println("KMM_TAG_: $event")
        } else {
            handler?.handleEvent(event)
        }
    }

    /**
     * Replaces any earlier handler.
     */
    fun setEventHandler(eventHandler: Handler) {
        handler = eventHandler
    }
}

/*
 * Handler contract BaaziSSEClient calls with SSE analytics events and raw message data.
 */
package com.cydeno.gameBloc.baazi.baaziSSE

import com.cydeno.utilitymodule.AnalyticsModel

interface HandleMMSSEMessage {
    fun trackEvent(eventAnalytics: AnalyticsModel)
    /**
     * Called for each SSE message, after its received event is tracked.
     */
    fun handleData(data: String)
}

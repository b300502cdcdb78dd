/*
 * Callbacks for a rematch prompt: accepted, dismissed, declined, plus analytics events.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

interface RematchRequestInterface {
        fun sendAnalyticsEvents(eventName: String, params: Map<String, String>? = null)
        fun onRematchAccepted()
        fun onRematchDismissed()
        fun onRematchDeclined()
}

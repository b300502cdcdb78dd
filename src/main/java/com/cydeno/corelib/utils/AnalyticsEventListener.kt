/*
 * Declares a callback that sends a named analytics event with optional string parameters.
 */
package com.cydeno.corelib.utils

interface AnalyticsEventListener {
  fun sendAnalyticsEvent(
    eventName: String,
    params: Map<String, String>? = null,
  )
}

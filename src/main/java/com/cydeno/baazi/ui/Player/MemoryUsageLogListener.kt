package com.cydeno.baazi.ui.Player

/**
 * Told the interval, in seconds, each time memory logging begins with one set. Memory samples
 * are passed to logMemoryUsage.
 */
interface MemoryUsageLogListener {
    fun logAnalyticsEvent(memoryLimit: Int)

    fun logMemoryUsage(eventName: String, params: Map<String, String>) {}
}

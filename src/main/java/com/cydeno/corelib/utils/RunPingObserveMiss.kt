/*
 * Runs both ping-miss observers, suspends until both complete, and ignores the returned Job.
 */
package com.cydeno.corelib.utils

internal suspend fun runPingObserveMiss(pingMiss: Int, pingFrequency: String) {
    observerPingMiss(pingMiss, pingFrequency)
}

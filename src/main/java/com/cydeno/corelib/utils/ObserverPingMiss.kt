/*
 * Runs two child coroutines with one shared delay and returns once both finish.
 */
package com.cydeno.corelib.utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun observerPingMiss(
    pingMiss: Int,
    pingFrequency: String
): Job = coroutineScope {
    // Delay in milliseconds, e.g. pingMiss 3 gives 3000L.
    val ping = pingMiss * 1000L
    launch { observerPingMissReport(ping, pingFrequency) }
    launch { observerPingMissEmitZero(ping) }
}

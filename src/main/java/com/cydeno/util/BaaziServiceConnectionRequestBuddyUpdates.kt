/*
 * Sends a what 7 message through BaaziServiceConnection and logs, rather than rethrows, any
 * exception.
 */
package com.cydeno.util

import com.cydeno.logger.WLogger

internal suspend fun requestBuddyUpdates() {
    try {
        val msg = BaaziServiceConnection.buildMessage(7)
        BaaziServiceConnection.sendMessage(msg)
    } catch (e: Exception) {
        WLogger.forest.tag("BaaziServiceConnection").logErrorWithMessage(e) { "Failed to request buddy state updates" }
    }
}

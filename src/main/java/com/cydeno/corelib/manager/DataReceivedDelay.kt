/*
 * Suspends the calling coroutine for 50 milliseconds without blocking its thread.
 */
package com.cydeno.corelib.manager

import kotlinx.coroutines.delay

suspend fun dataReceivedDelay() {
    delay(50)
}

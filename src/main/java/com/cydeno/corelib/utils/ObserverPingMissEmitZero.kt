/*
 * Emits 0L to PingPongImpl.pingFlow after the given milliseconds pass.
 */
package com.cydeno.corelib.utils

import kotlinx.coroutines.delay

internal suspend fun observerPingMissEmitZero(ping: Long) {
    delay(ping)
    PingPongImpl.pingFlow.emit(0L)
}

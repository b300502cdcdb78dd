/*
 * Forwards start, stop and running checks to the single shared PingPongImpl object.
 */
package com.cydeno.corelib.utils

class PingPongHelper {
    @JvmField
    val pingPong: PingPongInterface = PingPongImpl

    fun isRunning() = pingPong.isRunning()

    suspend fun startPingPong(
        pingListener: PingListener,
        pingInterval: Int,
        reconnectUrl: String
    ) {
        pingPong.startPingPong(pingListener, pingInterval, reconnectUrl)
    }

    fun stopPingPong() {
        pingPong.stop()
    }
}

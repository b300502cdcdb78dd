/*
 * Declares the operations for starting, checking and stopping ping pong.
 */
package com.cydeno.corelib.utils

interface PingPongInterface {
    suspend fun startPingPong(pingListener: PingListener, pingInterval: Int, pingHost: String)
    fun isRunning(): Boolean
    fun stop()
}

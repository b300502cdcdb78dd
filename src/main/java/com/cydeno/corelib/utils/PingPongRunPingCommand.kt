/*
 * Runs the formatted ping command as an external process, reads its output and error streams in
 * separate child coroutines, then launches the ping loop, keeping the process and loop job in
 * shared PingPongImpl fields.
 */
package com.cydeno.corelib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runPingCommandBlock(interval: Int, host: String) {
    try {
        val runCommand = PingPongImpl.formatPingCommand(interval, host)
        PingPongImpl.pingProcess = Runtime.getRuntime().exec(runCommand)
        PingPongImpl.pingProcess?.let { pingProcess ->
            launch {
                readInputStream(pingProcess)
            }
            launch {
                readErrorStream(pingProcess)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        PingPongImpl.stop()
    }
    PingPongImpl.pingJob = launch {
        runPingLoop(interval, host)
    }
}

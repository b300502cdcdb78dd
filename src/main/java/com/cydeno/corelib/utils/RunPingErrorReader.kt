/*
 * Reads the process error stream to its end and discards the returned Int.
 */
package com.cydeno.corelib.utils

internal suspend fun runPingErrorReader(process: Process) {
    readErrorStream(process)
}

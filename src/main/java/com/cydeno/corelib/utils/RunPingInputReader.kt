/*
 * Reads the process output stream to its end and discards the returned Int.
 */
package com.cydeno.corelib.utils

internal suspend fun runPingInputReader(process: Process) {
    readInputStream(process)
}

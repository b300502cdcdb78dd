package com.cydeno.corelib.utils

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.InterruptedIOException

internal suspend fun readErrorStream(process: Process): Int {
    var exitValue = 0
    try {
        PingPongImpl.errorReader = BufferedReader(InputStreamReader(process.errorStream))
        var line: String? = ""
        // Ends when readLine returns null; only lines that parse as a ping time are emitted.
        while (line != null) {
            line = PingPongImpl.errorReader?.readLine()
            if (line != null) PingPongImpl.parsePingTime(line)?.let { PingPongImpl.emitPing(it) }
        }
        // Waits for exit only after stderr is fully drained.
        exitValue = (process.waitFor())
    } catch (ie: InterruptedIOException) {
        // Keeps the interrupt flag set for callers.
        Thread.currentThread().interrupt()
        // On failure the result of the log call is returned instead of an exit code
        exitValue = Log.d("PingPongObserver", "readErrorStream Exception $ie")
    } catch (e: Exception) {
        exitValue = Log.d("PingPongObserver", "readErrorStream Exception $e")
    } finally {
        // Runs on every path, so the reader is closed even after errors.
        PingPongImpl.errorReader?.close()
    }
    return exitValue
}

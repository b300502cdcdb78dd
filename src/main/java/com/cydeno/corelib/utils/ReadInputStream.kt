package com.cydeno.corelib.utils

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.InterruptedIOException

internal suspend fun readInputStream(process: Process): Int {
    var exitValue = 0
    try {
        PingPongImpl.inputReader = BufferedReader(InputStreamReader(process.inputStream))
        var line: String? = ""
        // Ends at end of stream; the final null is not parsed.
        while (line != null) {
            line = PingPongImpl.inputReader?.readLine()
            // Lines containing PING are dropped and never emitted.
            if (line == null || line.contains("PING")) continue
            PingPongImpl.emitPing(PingPongImpl.parsePingTime(line) ?: -1L)
        }
        exitValue = (process.waitFor())
    } catch (ie: InterruptedIOException) {
        // Keeps the interrupt flag set for callers.
        Thread.currentThread().interrupt()
        // On failure the result of the log call is returned instead of an exit code
        exitValue = Log.d("PingPongObserver", "readInputStream Exception $ie")
    } catch (e: Exception) {
        exitValue = Log.d("PingPongObserver", "readInputStream Exception $e")
    } finally {
        // Runs on every path, so the reader is closed even after errors.
        PingPongImpl.inputReader?.close()
    }
    return exitValue
}

package com.cydeno.corelib.utils

import com.cydeno.corelib.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Runs until cancelled: when no ping arrives within interval + 300 ms, a manual reachability
 * check is made and its time emitted (a failed check, -3, is dropped).
 */
internal suspend fun runPingLoop(interval: Int, host: String) {
    PingPongImpl.pingFlow
        .debounce(interval + 300L)
        .collectLatest {
            val latency = PingPongImpl.getManualPingInterval(interval.toLong(), host)
            if (latency != -3L) PingPongImpl.emitPing(latency)
        }
}

/** Logs each time no ping arrived for ping milliseconds, until cancelled. */
internal suspend fun observerPingMissReport(ping: Long, pingFrequency: String) {
    PingPongImpl.pingFlow
        .debounce(ping)
        .collect { last ->
            Utils.logLazy("PingPongObserver") { "Ping missed for $ping ms (frequency $pingFrequency), last $last" }
        }
}

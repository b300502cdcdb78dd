package com.velvonix.tictokgame.utils

import com.cydeno.logger.WLogger

/** Logs this many milliseconds as time spent parsing config on the main thread. */
fun Long.logMainThreadParsingTime() {
    val millis = this
    WLogger.tag("MainThreadParsing").logInfo { "config parsed on the main thread in $millis ms" }
}

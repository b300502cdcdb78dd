/*
 * Periodically samples native-heap and graphics memory on a background coroutine and passes the
 * values as an analytics event to a callback. A job launches only when started is set, the app is
 * in the foreground and an interval has been set. startLogging sets started even when it cannot
 * launch, so a later onForeground resumes logging. onBackground cancels the job but keeps started.
 * stopLogging(true) also clears started, so foregrounding no longer restarts logging.
 */
package com.cydeno.util

import android.os.Debug
import com.cydeno.baazi.ui.Player.MemoryUsageLogListener
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MemoryUsageLoggingHelper (val scope : CoroutineScope, private val sendAnalyticsEvent: (String, Map<String, String>) -> Unit) {

    private var listener: MemoryUsageLogListener? = null

    /** Samples go to the listener's logMemoryUsage; beginLogging also reports the interval to it. */
    constructor(scope: CoroutineScope, listener: MemoryUsageLogListener) : this(scope, listener::logMemoryUsage) {
        this.listener = listener
    }

    /** Reports the interval set and starts logging. */
    fun beginLogging() {
        // Reports whatever interval is stored at this moment, which is -1 if setIntervalSeconds
        // has not been called yet.
        listener?.logAnalyticsEvent(intervalSeconds)
        startLogging()
    }

    private var loggingJob: Job? = null
    /**
     * Records the wish to log, separately from whether a job is actually running.
     */
    var started: AtomicBoolean = AtomicBoolean(false)
    var foreground: AtomicBoolean = AtomicBoolean(false)
    private var intervalSeconds: Int = -1

    fun onBackground() {
        foreground.set(false)
        stopLogging(false)
    }

    internal fun stopLogging(resetStarted: Boolean) {
        if (resetStarted) {
            started.set(false)
        }
        cancelLogging()
    }

    fun onForeground() {
        foreground.set(true)
        resumeLogging()
    }

    private fun resumeLogging() {
        if (!started.get()) return
        startLogging()
    }

    fun logMemoryUsage(memoryInfo: Debug.MemoryInfo) {
        Debug.getMemoryInfo(memoryInfo)
        try {
            // The stat string is parsed and divided by 1024, so "20480" becomes "20.0"; a
            // non-numeric stat makes toFloat throw NumberFormatException, caught below.
            val nativeMemoryUsage = (memoryInfo.getMemoryStat("summary.native-heap").toFloat() / 1024).toString()
            val graphicMemoryUsage = (memoryInfo.getMemoryStat("summary.graphics").toFloat() / 1024).toString()
            sendAnalyticsEvent("native_graphic_memory", mapOf("native_memory_usage" to nativeMemoryUsage, "graphic_memory_usage" to graphicMemoryUsage))
        } catch (ex: NumberFormatException) {
            recordCrashlyticsException(ex)
        }
    }

    fun setIntervalSeconds(seconds: Int) {
        // A new value does not restart a running job; it takes effect the next time startLogging
        // launches one.
        intervalSeconds = seconds
    }

    private fun cancelLogging() {
        loggingJob?.cancel()
        loggingJob = null
    }

    internal fun startLogging() {
        started.set(true)
        if (!foreground.get()) {
            return
        }
        if (intervalSeconds == -1) {
            return
        }
        // Prevents a second loop when startLogging or onForeground is called while a job is
        // already running.
        if (loggingJob?.isActive == true) {
            return
        }
        loggingJob = scope.launch(Dispatchers.Default) {
            // One MemoryInfo object is reused and refilled on every iteration.
            val memoryInfo = Debug.MemoryInfo()
            while (isActive) {
                logMemoryUsage(memoryInfo)
                // Sampling happens before the delay, so the first sample is immediate; an interval
                // of 30 gives a 30000 ms pause.
                delay(intervalSeconds * 1000L)
            }
        }
    }
}

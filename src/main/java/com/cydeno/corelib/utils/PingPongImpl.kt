/*
 * Runs the system ping binary as a child process, pulls the round-trip time out of each output
 * line, and hands it to a listener and a shared flow. startPingPong stores the listener, then
 * runPingCommand starts the process, starts a watchdog on the flow when a listener is set, and
 * reads stdout and then stderr until they close. The watchdog debounces the flow: if nothing
 * arrives within the interval plus 300 ms, it runs an InetAddress reachability check and emits
 * that result instead. All state lives in this singleton, and killPingProcess clears it
 * asynchronously.
 */
package com.cydeno.corelib.utils

import com.cydeno.corelib.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

object PingPongImpl : PingPongInterface {

    /**
     * A non-null value means a run is active; runPingCommand will not start a second process while
     * it is set, and only the killPingProcess coroutine clears it.
     */
    internal var pingProcess: Process? = null
    internal var inputReader: BufferedReader? = null
    internal var errorReader: BufferedReader? = null
    private var listener: PingListener? = null
    internal var pingJob: Job? = null

    internal val pingFlow = MutableSharedFlow<Long>()

    override suspend fun startPingPong(listener: PingListener, timeout: Int, host: String) {
        setListener(listener)
        runPingCommand(timeout, host)
    }

    override fun isRunning(): Boolean = pingProcess != null

    override fun stop() {
        Utils.logLazy("PingPongObserver") { "Ending ping pong process" }
        killPingProcess()
        setListener(null)
    }

    fun setListener(listener: PingListener?) {
        this.listener = listener
    }

    /**
     * For a line ending "ttl=57 time=12.7 ms", the text after "time=" up to the next space is
     * "12.7", which becomes 12. Returns null for a null line or a line without the marker.
     */
    internal fun parsePingTime(output: String?): Long? {
        if (output == null) {
            return null
        }
        val timeMarker = "time="
        val timeIndex = output.indexOf(timeMarker)

        if (timeIndex == -1) {
            return null
        }

        val timeStart = timeIndex + timeMarker.length
        val timeString = output.substring(timeStart)
        val timeEnd = timeString.indexOf(" ")
        val latencyValue = timeString.substring(0, timeEnd)

        // toLong truncates rather than rounds, and non-numeric text gives null.
        return latencyValue.toDoubleOrNull()?.toLong()
    }

    private suspend fun readErrorStream(process: Process) = withContext(Dispatchers.IO) {
        var errorOutput: String?
        errorReader = BufferedReader(InputStreamReader(process.errorStream))

        // Reached only after stdout has ended, because runPingCommand reads the two streams one
        // after the other.
        while (errorReader?.readLine().also { errorOutput = it } != null) {
            Utils.logLazy("PingPongObserver") { "Error: $errorOutput" }
        }
    }

    private suspend fun readInputStream(process: Process) = withContext(Dispatchers.IO) {
        var readOutput: String?

        // Initialize the BufferedReader to read the output stream
        inputReader = BufferedReader(InputStreamReader(process.inputStream))

        // Keep reading the output until null is returned
        while (inputReader?.readLine().also { readOutput = it } != null) {
            val latency = parsePingTime(readOutput)
            listener?.let {
                // Lines without a time, such as the header, are sent as -3. Each emission restarts
                // the watchdog's debounce window.
                emitPing(latency ?: -3L)
            }
            Utils.logLazy("PingPongObserver") { "Ping ms: ${latency ?: "Error"}" }
        }
    }

    internal suspend fun runPingCommand(pingInterval: Int, host: String) {
        // A repeat call returns at once and keeps the running process, though startPingPong has
        // already replaced the listener.
        if (pingProcess != null) {
            return
        }
        Utils.logLazy("PingPongObserver") { "Running Ping command" }
        withContext(Dispatchers.IO) {
            val pingCommand = formatPingCommand(pingInterval, host)
            Utils.logLazy("PingPongObserver") { "pingCommand: $pingCommand" }
            try {
                val process = Runtime.getRuntime().exec(pingCommand)
                pingProcess = process

                // observePingMiss only launches a job and returns, so reading starts at once.
                listener?.let { observePingMiss(pingInterval, host) }

                // Suspends until ping exits or its stdout closes.
                pingProcess?.let { readInputStream(it) }
                pingProcess?.let { readErrorStream(it) }
                // The output has ended, so release this process unless a newer one replaced it.
                if (pingProcess === process) killPingProcess()
            } catch (e: Exception) {
                // If exec or reading throws, state is still reset.
                killPingProcess()
            }
        }
    }

    /**
     * The three outcomes of a reachability check, which getManualPingInterval turns into the codes
     * -1 and -2 or an elapsed time.
     */
    sealed class HostReachedStatus {
        object HostReachable : HostReachedStatus()
        object NetworkError : HostReachedStatus()
        object UnknownError : HostReachedStatus()
    }

    private fun checkHostReachable(host: String, timeout: Int): HostReachedStatus {
        return try {
            val inetAddress = InetAddress.getByName(host)
            if (inetAddress.isReachable(timeout)) HostReachedStatus.HostReachable else HostReachedStatus.NetworkError
        } catch (e: UnknownHostException) {
            HostReachedStatus.NetworkError
        } catch (e: IOException) {
            HostReachedStatus.NetworkError
        }  catch (e: Exception) {
            HostReachedStatus.UnknownError
        }
    }

    // Returns the elapsed time, or -1 (host unreachable), -2 (unknown error), -3 (check failed)
    suspend fun getManualPingInterval(timeout: Long, host: String): Long {
        return withContext(Dispatchers.IO) {
            try {
                val startTime = System.currentTimeMillis()
                val status = checkHostReachable(host, timeout.toInt())
                val endTime = System.currentTimeMillis()
                // Wall-clock time that includes name resolution as well as the reachability probe.
                val pingTime = (endTime - startTime)

                return@withContext when (status) {
                    HostReachedStatus.HostReachable -> pingTime
                    HostReachedStatus.NetworkError -> -1L
                    HostReachedStatus.UnknownError -> -2L
                }

            } catch (t: Throwable) {
                return@withContext -3L
            }
        }
    }

    internal fun formatPingCommand(pingInterval: Int, host: String): String {
        return "/system/bin/ping -i $pingInterval $host"
    }

    fun killPingProcess() {
        // Returns before the process is destroyed, so isRunning can report true for a short time
        // afterwards. The nested finally blocks clear the state and cancel the watchdog even when
        // destroy or close throws.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                pingProcess?.destroy()
                pingProcess?.waitFor()
            } catch (e: Exception) {
            } finally {
                try {
                    inputReader?.close()
                    errorReader?.close()
                } catch (e: IOException) {
                } finally {
                    pingProcess = null
                    pingJob?.cancel()
                }
            }
        }
    }

    // Falls back to a manual reachability check whenever no ping arrives within the interval
    suspend fun observePingMiss(ping: Int, host: String) = withContext(Dispatchers.IO) {
        // Converts seconds to milliseconds: an interval of 1 gives 1000 ms and a 1300 ms debounce.
        // The same value is the timeout for the reachability check.
        val interval = ping.toLong() * 1000L
        // A manual result is emitted back into pingFlow, which opens a new debounce window. While
        // ping stays silent, checks therefore repeat roughly once per window.
        pingJob = GlobalScope.launch {
            pingFlow
                .debounce(interval + 300L)
                .collectLatest {
                    val longValue = getManualPingInterval(interval, host)
                    if (longValue != -3L) {
                        emitPing(longValue)
                    }
                }
        }
    }

    internal suspend fun emitPing(latency: Long) {
        // With no replay or buffer, emit suspends until the watchdog collector takes the value.
        // When no collector exists, it returns at once.
        pingFlow.emit(latency)
        listener?.let { it.onPing(latency) }
    }
}

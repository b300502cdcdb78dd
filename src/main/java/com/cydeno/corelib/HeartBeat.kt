package com.cydeno.corelib

import com.cydeno.corelib.engine.models.HeartBeatData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class HeartBeat constructor(private val listener: HeartBeatAction) {
  private var missedCount = 0

  // Track heartbeat retry count and timing
  private var heartbeatJob: Job? = null // Coroutine job for managing heartbeat loop
  fun onAckReceived() {
    // Heartbeat ack received
    Utils.logLazy("HeartBeat") {
      "heartBeat Ack Received"
    }
    // Resetting on each ack keeps the loop from reaching the retry limit.
    missedCount = 0
  }

  /**
   * Start the heart beat to keep the connection alive.
   * Heart beat handling: missed heartBeatFailRetryLimit ticks -> notify the listener and stop.
   *
   * @param coroutineScope The scope to launch the coroutine in
   * @param heartBeatData Data class to manage heart_beat functionality data
   */
  fun startHeartbeat(
    coroutineScope: CoroutineScope,
    heartBeatData: HeartBeatData
  ) {
    // Cancels any earlier loop and resets missedCount, so only one loop runs.
    stopHeartbeat()
    Utils.logLazy("HeartBeat") {
      "startHeartbeat"
    }
    heartbeatJob = coroutineScope.launch(defaultContext) {
      if (!isActive) return@launch
      // The first check waits one full period.
      delay(heartBeatData.heartBeatFrequencyMS)
      while (true) {
        // Each tick without an ack counts one miss. With a limit of 3, there are three
        // onHeartbeatTimeout calls, then one sendHeartbeat, and the loop ends.
        if (missedCount >= heartBeatData.heartBeatFailRetryLimit) {
          listener.sendHeartbeat(heartBeatData.isReconnectionEnabled)
          // This cancels the current job. The break still ends the loop.
          stopHeartbeat()

          break
        } else {
          listener.onHeartbeatTimeout()
          missedCount += 1
          if (!isActive) return@launch
          delay(heartBeatData.heartBeatFrequencyMS)
        }
      }
    }
  }

  /**
   * Stop the heart beat and cancel any pending coroutine
   */
  fun stopHeartbeat() {
    missedCount = 0
    heartbeatJob?.cancel()
    heartbeatJob = null
  }
}

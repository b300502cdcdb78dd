/*
 * Callbacks that HeartBeat drives; sendHeartbeat receives HeartBeatData's reconnection flag.
 */
package com.cydeno.corelib

interface HeartBeatAction {
  fun sendHeartbeat(isSmartConnectionEnabled: Boolean)
  fun onHeartbeatTimeout()
}

/*
 * Serializable heartbeat and reconnection settings; no field has a default, so decoding needs all
 * four.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class HeartBeatData(
    val isHeartBeatEnabled: Boolean,
    val isReconnectionEnabled: Boolean,
    val heartBeatFailRetryLimit: Int,
    val heartBeatFrequencyMS: Long
)

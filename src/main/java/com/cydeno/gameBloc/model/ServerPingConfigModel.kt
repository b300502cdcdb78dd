/*
 * Holds ping thresholds, read from the keys low, medium, high and veryHigh or taken from defaults,
 * plus a pingInterval, and maps a measured ping to a PING level.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerPingConfigModel(
    @SerialName("low")
    val lowPing: PingRange = PingRange(0, 300),
    @SerialName("medium")
    val mediumPing: PingRange = PingRange(301, 500),
    @SerialName("high")
    val highPing: PingRange = PingRange(501, 750),
    @SerialName("veryHigh")
    val veryHighPing: PingRange = PingRange(750, 4000),
    val pingInterval: Int = 5
) {
    // Function to classify the ping value
    fun classifyPing(pingValue: Long?): PING {
        return if (pingValue != null) {
            // Ranges are tried in order low, medium, high, and the first match wins: 400 misses
            // 0..300 and gives MEDIUM, while 800 or a negative value gives VERY_HIGH.
            when {
                pingValue in lowPing.start..lowPing.end -> PING.LOW
                pingValue in mediumPing.start..mediumPing.end -> PING.MEDIUM
                pingValue in highPing.start..highPing.end -> PING.HIGH
                else -> PING.VERY_HIGH
            }
        } else {
            // A missing ping counts as the worst level.
            PING.VERY_HIGH
        }
    }
}

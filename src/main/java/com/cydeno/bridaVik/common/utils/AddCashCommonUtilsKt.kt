/*
 * Formats doubles for display and counts the millis left until an expiry given in seconds.
 */
package com.cydeno.bridaVik.common.utils

import com.velvonix.tictokgame.timeUtils.ServerTime

fun Double.formatNumber(): String {
    return try {
        // NaN and infinities give "0", 12.0 gives "12", and 12.5 stays "12.5".
        if (isNaN() || isInfinite()) "0" else if (this % 1.0 == 0.0) this.toLong()
            .toString() else this.toString()
    } catch (e: Exception) {
        "0"
    }
}

fun getRemainingMillis(expiryTs: Long?): Long {
    if (expiryTs == null) {
        return 0
    }
    // Expiry 1000s becomes 1,000,000ms. With server time 999,500, the result is 500, and it never
    // goes below 0.
    val expiryMillis = expiryTs * 1000
    val nowMillis = ServerTime.getServerTimeMillis()
    return (expiryMillis - nowMillis).coerceAtLeast(0L)
}

/** Receiver form of getRemainingMillis: this expiry (seconds) as the millis left until it. */
@JvmName("getRemainingMillisOf")
fun Long?.getRemainingMillis(): Long = getRemainingMillis(this)

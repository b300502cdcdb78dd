/*
 * Holds an event interval and FPS threshold, defaulting to 5000 and 30.0.
 */
package com.cydeno.baazi.remote.data

import androidx.annotation.Keep

@Keep
data class FpsDetectorConfig(
    var eventInterval: Long = 5_000L,
    var thresholdFps: Double =
        30.0,
)

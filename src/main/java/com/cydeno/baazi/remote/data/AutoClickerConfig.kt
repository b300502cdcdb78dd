/*
 * Interval, per-interval event cap and case cap, parsed from remote JSON; the defaults cover
 * absent fields.
 */
package com.cydeno.baazi.remote.data

import androidx.annotation.Keep

@Keep
data class AutoClickerConfig(
    var eventInterval: Long = 2000,
    var maxNumberOfEventInInterval: Int = 12,
    val maxSuchCases: Int = 2
)

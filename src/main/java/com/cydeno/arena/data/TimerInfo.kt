/*
 * Serializable immutable holder for four Long timing values, compared field-by-field for equality.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TimerInfo(
    val entryFreezeTime: Long,
    val startTimerAt: Long,
    val startTime: Long,
    val checkStatusAt: Long
)

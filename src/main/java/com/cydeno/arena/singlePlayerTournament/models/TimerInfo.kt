/*
 * Holds a tournament's timing values as immutable Longs, with only playerRedirectionTime allowed
 * to be null.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer; because no property has a default, each one is
 * required when decoding.
 */
@Serializable
data class TimerInfo(
    val entryFreezeTime: Long,
    val startTime: Long,
    val startTimerAt: Long,
    val checkStatusAt: Long,
    val gameplayEntryFreezeTime: Long,
    val resultGenerationTime: Long,
    val playerRedirectionTime: Long?
)

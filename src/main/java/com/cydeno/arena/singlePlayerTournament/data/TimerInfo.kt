package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * The nullable times take null but have no defaults, so default decoding still requires their
 * keys.
 */
@Serializable
data class TimerInfo(
    val entryFreezeTime: Long,
    val startTime: Long,
    val startTimerAt: Long,
    val checkStatusAt: Long,
    val unityWaitTime: Long,
    val gameplayEntryFreezeTime: Long?,
    val resultGenerationTime: Long?,
    val playerRedirectionTime: Long?,
    val bgGradient : List<String>,
    /** End time that past single-entry cards show in their time row. */
    val endTime: Long? = null,
    /** Colours of that time row's background. */
    val labels: List<String>? = null
)

package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

/**
 * Payload of the server's start-game packet: the seconds of countdown before play begins. A packet
 * without it counts down from 0.
 */
@Serializable
data class StartGameModel(
    val countdown: Int = 0,
)

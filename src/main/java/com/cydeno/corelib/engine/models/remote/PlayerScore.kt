package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class PlayerScore(
    val cydenoId: String,
    val score: Float
)

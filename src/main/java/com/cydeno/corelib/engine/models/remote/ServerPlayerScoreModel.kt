package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class ServerPlayerScoreModel(
    val cydenoId: String,
    val score: Int
)

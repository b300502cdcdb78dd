package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

/**
 * A payload without score decodes as 0f; cydenoId has no default, so it must be present.
 */
@Serializable
data class UpdateScore(
    val cydenoId: String,
    val score: Float = 0f
)

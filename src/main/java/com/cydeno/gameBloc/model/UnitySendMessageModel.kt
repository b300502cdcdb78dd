package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * Target Unity scene and method of a message, with an optional JSON payload.
 */
@Serializable
data class UnitySendMessageModel(
    val sceneName: String,
    val methodName: String,
    val json: String? = null,
)

/*
 * Serializable error details for the UI: a retry callback, an optional message and optional
 * request parameters.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The callback uses the key "callbackId" and is converted through RetryCallbackSerializer. The
 * message and request fields may be missing when decoding and then stay null.
 */
@kotlinx.serialization.Serializable
data class ErrorUiData(
    @SerialName(value = "callbackId") @Serializable(with = RetryCallbackSerializer::class) val callback: UiRetryCallback,
    val message: String? = null,
    @SerialName(value = "request") val requestParam: Map<String, String>? = null
)

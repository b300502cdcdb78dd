package com.velvonix.tictokgame.remote.retrofit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dynamic base URL response.
 */
@Serializable
data class DynamicBaseUrlResponse(
    @SerialName("domain") val domain: String,
)

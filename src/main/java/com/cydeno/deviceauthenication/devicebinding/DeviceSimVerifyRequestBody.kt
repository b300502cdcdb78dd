package com.cydeno.deviceauthenication.devicebinding

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSimVerifyRequestBody(
    val eventType: Int,
    val requestId: String,
    val attemptId: String,
    val responseCode: String
)

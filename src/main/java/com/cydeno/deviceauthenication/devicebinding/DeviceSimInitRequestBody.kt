package com.cydeno.deviceauthenication.devicebinding

import kotlinx.serialization.Serializable

@Serializable
data class DeviceSimInitRequestBody(
    val eventType: Int,
    val requestId: String
)

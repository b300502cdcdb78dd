package com.velvonix.tictokgame.smsUtils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerSMSModel(
    @SerialName("Message") val message: String,
    @SerialName("MessageSource") val messageSource: String,
    @SerialName("MessageDate") val messageDate: String,
    @SerialName("DeviceSmsId") val deviceSmsId: String
)

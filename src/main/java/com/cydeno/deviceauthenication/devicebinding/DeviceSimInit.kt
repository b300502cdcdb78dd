package com.cydeno.deviceauthenication.devicebinding

import kotlinx.serialization.Serializable

/**
 * Answer to the SIM-binding initiate call: the ids the Bravovia SDK is started with.
 */
@Serializable
data class DeviceSimInit(
    val transactionId: String,
    val skey: String
)

package com.cydeno.deviceauthenication.devicebinding

import kotlinx.serialization.Serializable

/**
 * Body of a verify answer (success, or the 310-312 codes in the error body).
 */
@Serializable
data class DeviceBindingServerErrorBody(
    val code: String? = null,
    val message: String? = null
)

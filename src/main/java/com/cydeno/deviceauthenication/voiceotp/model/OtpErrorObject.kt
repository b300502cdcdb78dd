/*
 * Holds an error text and an image string, serialized under their property names.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpErrorObject(
    val errorText: String,
    val errorImage: String,
)

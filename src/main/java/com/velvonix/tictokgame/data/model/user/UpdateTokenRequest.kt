/*
 * Wraps a device token for serialization, written under the field name DEVICE_TOKEN.
 */
package com.velvonix.tictokgame.data.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateTokenRequest(
    @SerialName("DEVICE_TOKEN")
    var deviceToken: String = ""
)

/*
 * Describes a dialog's title, icon URL, message and button, decoded with kotlinx.serialization.
 */
package com.cydeno.deviceauthenication.voiceotp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DialogInfo(
    val title: String,
    @SerialName("icon_url")
    val iconUrl: String,
    val message: String,
    @SerialName("button_text")
    val action: String
)

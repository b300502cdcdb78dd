/*
 * Holds a tooltip's icon link, value and message.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only iconURL needs SerialName, because its property name differs from the "iconUrl" key.
 */
@Serializable
data class ToolTipData(
    @SerializedName("iconUrl") @SerialName("iconUrl") val iconURL: String? = null,
    @SerializedName("value") val value: String,
    @SerializedName("message") val message: String,
)

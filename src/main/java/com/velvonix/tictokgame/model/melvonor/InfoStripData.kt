/*
 * Describes one information strip: a required style type plus an optional icon URL, title and
 * message, each null when absent.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * JSON keys match property names, so Gson and kotlinx.serialization read the same fields.
 */
@Serializable
data class InfoStripData(
    @SerializedName("stripType")
    val stripType: InfoStripType,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null
)

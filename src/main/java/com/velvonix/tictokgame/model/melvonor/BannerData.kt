/*
 * A banner's text, icon URL and optional InfoData, mapped from JSON by Gson key names.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only infoData has a default (null), so kotlinx.serialization needs text and iconUrl present.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class BannerData(
    @SerializedName("text")
    val text: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("infoData")
    val infoData: InfoData? = null
)

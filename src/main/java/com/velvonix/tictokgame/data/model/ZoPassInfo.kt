/*
 * Carries the pass image, status, status text and action deeplink under matching JSON keys, all of
 * them required. It implements java.io.Serializable so it can be put into a Bundle.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZoPassInfo(
    @SerializedName("zoPassImage") val zoPassImage: String,
    @SerializedName("zoPassStatus") val zoPassStatus: String,
    @SerializedName("zoPassStatusText") val zoPassStatusText: String,
    @SerializedName("actionDeeplink") val actionDeeplink: String
): java.io.Serializable

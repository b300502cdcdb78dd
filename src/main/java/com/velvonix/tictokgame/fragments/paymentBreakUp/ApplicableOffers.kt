/*
 * Models an applicable offer that both Gson and kotlinx.serialization can map from JSON.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only discount renames its key, discountDisplay, for both libraries; a missing localizedValue
 * becomes null.
 */
@Serializable
data class ApplicableOffers(
    @SerialName("discountDisplay")
    @SerializedName("discountDisplay")
    val discount: CurrencyInfo,
    @SerializedName("count")
    val count: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("localizedValue")
    val localizedValue: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String,
)

/*
 * Holds one purchase offer's banner, title, description and call-to-action data, and can be passed
 * between Android components through Parcelable or turned into and read from JSON.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZoPassPurchaseInfo(
    @SerializedName("bannerUrl") val bannerUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("ctaData") val ctaData: CtaData
) : Parcelable

package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields have no defaults, so decoding fails if any key is missing; icon is read from
 * "iconImgUrl".
 */
@Serializable
@Parcelize
data class BondingData(
    val bgImg: String,
    val progress: Double,
    val title: String,
    @SerialName("iconImgUrl")
    val icon: String
): Parcelable {
    /** The bonding background image, under the name the asset preloader reads. */
    val imageUrl: String get() = bgImg
}

/*
 * Decoded banner record with a required image and an integer type code.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerData(
    val bannerImage: String,
    val bannerType: Int,
    @SerialName("bannerValue")
    val deeplink: String? = null,
)

/*
 * Banner in which both the image URL and the deeplink are required.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class BannerInfo(
    val imageUrl: String,
    val deeplink: String
)

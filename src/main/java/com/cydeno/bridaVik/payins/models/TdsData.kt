package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * All three fields are required; decoding fails if any is missing.
 */
@Serializable
data class TdsData(
    val imageUrl: String,
    val title: String,
    val subTitle: String
) {
    // The wallet screen reads the TDS card under these names too.
    val iconUrl: String get() = imageUrl
    val description: String get() = subTitle
}

package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * All three fields are required; kotlinx decoding fails when any key is missing.
 */
@Serializable
data class ThreeDotItem(
    val icon: String,
    val text: String,
    val deeplink: String
) {
    // The wallet menu reads the icon and the text under these names.
    val iconUrl: String get() = icon
    val title: String get() = text
}

/*
 * Serializable footer with privacy text and an image URL; both keys must be present when decoding,
 * having no defaults.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FooterData(
    @SerialName("dataPrivacyInfo") val dataPrivacyInfo: String,
    @SerialName("imageUrl") val imageUrl: String,
)

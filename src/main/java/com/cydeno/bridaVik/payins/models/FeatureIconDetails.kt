/*
 * Serializable icon reference whose deeplink defaults to null when its JSON key is absent.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureIconDetails(
    @SerialName("icon") val icon: String,
    @SerialName("deeplink") val deeplink: String? = null
)

/*
 * Holds one serializable title and value text pair, read from JSON fields named key and value.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentPlanExpiryInfo(
    @SerialName("key") val titleText: String,
    @SerialName("value") val valueText: String,
)

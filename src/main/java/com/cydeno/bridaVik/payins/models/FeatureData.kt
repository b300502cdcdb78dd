/*
 * Serializable feature entry whose JSON key desc is decoded into the value property.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureData(
    @SerialName("title") val title: String,
    @SerialName("icon") val icon: String,
    @SerialName("desc") val value: String,
)

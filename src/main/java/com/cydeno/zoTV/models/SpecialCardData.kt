/*
 * Describes a special card decoded from JSON: a titled list of series plus optional icon URLs,
 * color lists and a deeplink.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so JSON lacking those keys still decodes.
 */
@Serializable
data class SpecialCardData(
    val seriesList: List<Series>,
    val title: String,
    @SerialName("leftIcon") val leftIconUrl: String? = null,
    @SerialName("rightIcon") val rightIconUrl: String? = null,
    @SerialName("bgColor") val bgColorList: List<String>? = null,
    @SerialName("titleColor") val titleColorList: List<String>? = null,
    @SerialName("deeplink") val deeplink: String? = null
)

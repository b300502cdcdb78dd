/*
 * Describes a special card as a title over a list of series cards read from the seriesIds key,
 * with an optional deeplink, icon URLs and colour lists that default to null when absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllSeriesSpecialCard(
    @SerialName("seriesIds")
    val seriesData: List<AllSeriesCard>,
    val deeplink: String? = null,
    val title: String,
    @SerialName("leftIcon")
    val leftIconUrl: String? = null,
    @SerialName("rightIcon")
    val rightIconUrl: String? = null,
    @SerialName("bgColor")
    val bgColorList: List<String>? = null,
    @SerialName("titleColor")
    val titleColorList: List<String>? = null
)

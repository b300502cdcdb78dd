package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is null when absent; two properties read JSON keys named differently.
 */
@Serializable
data class CardDisplayData(
    val borderGradient: List<String>? = null,
    val upperFillGradient: List<String>? = null,
    @SerialName("cardBackgroundImageUrl")
    val cardBackgroundUrl: String? = null,
    @SerialName("bottomGradient")
    val cardBottomGradient: List<String>? = null,
    /** Colours of the pack icon's background; a single colour gives a flat fill. */
    val backgroundColors: List<String>? = null,
)

/*
 * Decodes the see-all payload: all three fields are required, with JSON keys "colorGradient" and
 * "cards" read into bgColorGradient and experts.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GallaDorSeeAllResponse(
    val topBar: SeeAllTopBar,
    @SerialName("colorGradient") val bgColorGradient: ArrayList<String>,
    @SerialName("cards") val experts: List<Expert>
)

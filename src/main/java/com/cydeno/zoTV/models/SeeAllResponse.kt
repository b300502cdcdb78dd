/*
 * Decodes a titled response whose series list comes from the JSON key "serieses".
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeeAllResponse(
    val title: String,
    @SerialName("serieses") val widgets: List<Series>
)

/*
 * Wraps the series list that arrives under the JSON key "data".
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesData(
    @SerialName("data") val seriesData: List<Series>
)

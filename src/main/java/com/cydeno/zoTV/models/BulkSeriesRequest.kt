/*
 * Serializes a list of series ids under the JSON key "data".
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkSeriesRequest(
    @SerialName("data")
    val seriesId: List<Int>
)

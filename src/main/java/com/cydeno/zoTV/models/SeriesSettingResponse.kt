/*
 * Decodes settings from the JSON key "settings"; a missing hasSeriesTrailer decodes as false.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesSettingResponse(
    @SerialName("settings") val setting: List<SettingData>,
    val hasSeriesTrailer: Boolean = false,
)

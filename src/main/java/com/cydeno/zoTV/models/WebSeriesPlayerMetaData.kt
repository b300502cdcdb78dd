/*
 * Serializable player metadata in which only isVideoPlayedFromAndroid is required; other fields
 * default to null.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class WebSeriesPlayerMetaData(
    val seriesId: Int? = null,
    val isTrailer: Boolean? = null,
    val isVideoPlayedFromAndroid: Int,
    val isAudition: Boolean? = null
)

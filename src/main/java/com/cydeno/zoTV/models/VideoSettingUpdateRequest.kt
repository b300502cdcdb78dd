/*
 * Groups several setting states into one serializable object, kept in list order.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoSettingUpdateRequest(
    val settings: List<VideoSettingState>
)

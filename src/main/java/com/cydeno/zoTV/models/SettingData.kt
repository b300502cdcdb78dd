/*
 * Describes a video settings panel: its placement, its main settings and optional extra options.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * settings is read from the videoSettings key, and position defaults to BOTTOM when absent.
 */
@Serializable
data class SettingData( @Serializable(with = PositionTypeSerializer::class) val position: PositionType=PositionType.BOTTOM,
                        @SerialName("videoSettings") val settings: List<VideoSetting>,
                        val moreOptions: List<VideoSetting>? = null)

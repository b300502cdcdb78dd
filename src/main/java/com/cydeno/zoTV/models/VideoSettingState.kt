/*
 * Serializable pairing of a numeric setting id with an on/off value.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoSettingState(
    val settingId: Int,
    val value: Boolean
)

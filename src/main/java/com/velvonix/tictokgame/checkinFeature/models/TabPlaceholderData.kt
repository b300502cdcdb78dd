package com.velvonix.tictokgame.checkinFeature.models

import kotlinx.serialization.Serializable

/**
 * Serializable but not Parcelable; a missing imageUrl fails decoding.
 */
@Serializable
data class TabPlaceholderData(
    val imageUrl: String,
)

package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable; a missing imageUrl fails decoding.
 */
@Serializable
@Parcelize
data class TabPlaceholderData(
    val imageUrl: String,
) : Parcelable

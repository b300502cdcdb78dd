/*
 * Describes a call-to-action with its label, integer type and optional deep link.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing deepLink decodes as null.
 */
@Serializable
@Parcelize
data class Cta(
    val text: String,
    val type: Int,
    val deepLink: String? = null
) : Parcelable

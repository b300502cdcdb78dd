/*
 * Subtitle text with its deep link; both have no default, so decoding fails when either is
 * missing.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubTitle(
    val text: String,
    val deepLink: String
) : Parcelable

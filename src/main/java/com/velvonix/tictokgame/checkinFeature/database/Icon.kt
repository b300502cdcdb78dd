/*
 * Holds an icon's integer type and URL; serializable and Parcelable for passing between Android
 * components.
 */
package com.velvonix.tictokgame.checkinFeature.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Icon(
    val type: Int,
    val url: String
) : Parcelable

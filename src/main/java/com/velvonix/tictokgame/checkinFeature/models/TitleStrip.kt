/*
 * Holds an optional message and next run time, both null when absent, as serializable and
 * parcelable data.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TitleStrip(
    val message: String? = null,
    val nextRunTime: Long? = null
):Parcelable

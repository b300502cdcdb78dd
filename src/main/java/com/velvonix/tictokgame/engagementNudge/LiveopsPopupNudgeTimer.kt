/*
 * Holds a live-ops popup timer's icon, end time, colors and optional description, serializable and
 * parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiveopsPopupNudgeTimer(
    val icon: String,
    val endTime: Long,
    val bgColor: String,
    val borderColor: String,
    val description: String? = null
) : Parcelable

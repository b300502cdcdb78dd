/*
 * Carries a timer notification's text, end time, priority and optional banner URL, serializable
 * with kotlinx.serialization and Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TimerNotificationModel(
    val title: String,
    val body: String,
    val endTime: Long,
    val timerPriority: Int,
    val bannerImageUrl: String? = null,
) : Parcelable

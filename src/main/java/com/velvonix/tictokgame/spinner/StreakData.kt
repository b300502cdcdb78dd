/*
 * Serializable, parcelable streak state holding two integers, read from the JSON keys max_streak
 * and progress.
 */
package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StreakData(
    @SerialName("max_streak") val maxStreak: Int,
    @SerialName("progress") val progress: Int
) : Parcelable

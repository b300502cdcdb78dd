package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx.serialization names are both declared so either parser reads the same
 * snake_case keys. Kotlinx uses -1 or null when a key is absent.
 */
@Serializable
@Parcelize
data class StreakDetail(
    @SerializedName("type") val type: String,
    @SerializedName("length") val length: Int,
    @SerializedName("currentProgress") val currentProgress: Int,
    @SerialName("contest_current_streak_number")
    @SerializedName("contest_current_streak_number")
    val contestCurrentStreakNumber: Int? = -1,
    @SerialName("last_streak_status")
    @SerializedName("last_streak_status")
    val lastStreakStatus: String? = null,
    /** The day the user last completed; null while no day is done. */
    @SerialName("completedDay")
    @SerializedName("completedDay")
    val completedDay: Int? = null,
) : Parcelable {
    /** The day the streak is on (currentProgress). */
    val currentDay: Int get() = currentProgress

    /** The days of the streak (its length). */
    val maxDays: Int get() = length

    /** Days in the streak (its length). */
    val totalDays: Int get() = length

    /** Days done so far. */
    val currentDays: Int get() = currentProgress

    /** The streak day the contest has reached; progress equal to it is done for today. */
    val finishedDays: Int? get() = contestCurrentStreakNumber
}

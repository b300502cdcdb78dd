package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is required, so decoding fails when any key is absent.
 */
@Serializable
@Parcelize
data class StreakModel(
    val title: String,
    val maxLength: Int,
    val currentProgress: Int,
    val prizeDetails: List<PrizeDetails>,
    val streakProgress: String
) : Parcelable {
    /** The days of the streak completed so far. */
    val currentStreak: Int get() = currentProgress
    /** The streak's progress text. */
    val progress: String get() = streakProgress
}

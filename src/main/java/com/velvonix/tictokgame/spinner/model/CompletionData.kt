/*
 * Groups a completion's url, streak cards, reward title, reward amount as text, winning text and
 * title, serializable and parcelable.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompletionData(
    val url: String,
    val cards: List<StreakCard>,
    val rewardTitle: String,
    val rewardAmount: String,
    val winningText: String,
    val title: String
): Parcelable {
    /** The completion's Lottie (its url). */
    val lottie: String get() = url
}

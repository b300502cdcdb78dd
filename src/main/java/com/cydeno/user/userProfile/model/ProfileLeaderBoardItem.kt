/*
 * Leaderboard entry with image, title, ScoreModel details and deeplink, transferable as a
 * Parcelable or through kotlinx serialization.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfileLeaderBoardItem(
        val imageUrl: String,
        val title: String,
        val leaderboardDetails: ArrayList<ScoreModel>,
        val deeplink: String
) : Parcelable

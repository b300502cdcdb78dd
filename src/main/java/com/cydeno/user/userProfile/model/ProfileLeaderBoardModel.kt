/*
 * Titled list of leaderboard entries, serializable with kotlinx and parcelable between Android
 * components.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProfileLeaderBoardModel(
    val title: String = "",
    val data: List<ProfileLeaderBoardItem>,
) : Parcelable

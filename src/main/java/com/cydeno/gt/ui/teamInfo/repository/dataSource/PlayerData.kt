package com.cydeno.gt.ui.teamInfo.repository.dataSource

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One leaderboard row of MatchLeaderBoard; absent keys keep their defaults.
 */
@Serializable
@Parcelize
data class PlayerData(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("teamId") val teamId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("rank") val rank: String? = null,
    @SerializedName("points") val points: Long = 0,
    @SerializedName("prize") val prize: Double = 0.0,
    @SerializedName("isEditable") val isEditable: Boolean = false,
    @SerializedName("teamSwitch") val teamSwitch: TeamSwitch? = null
) : Parcelable {

    /** The team-switch badge shown beside the name. */
    @Serializable
    @Parcelize
    data class TeamSwitch(
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("label") val label: String? = null
    ) : Parcelable
}

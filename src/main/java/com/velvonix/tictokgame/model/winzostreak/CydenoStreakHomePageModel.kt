/*
 * Gson-mapped, parcelable payload for a streak home page: a carousel list, mission data and a flag
 * for showing joined missions, with error fields inherited from BaseErrorModel.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.Carousel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CydenoStreakHomePageModel(
    @SerializedName("carousel")
    val carouselList: List<Carousel>,
    @SerializedName("missionsData")
    val missionData: MissionData,
    @SerializedName("showJoinedMissions") val showJoinedMissions: Boolean
) : BaseErrorModel(), Parcelable
